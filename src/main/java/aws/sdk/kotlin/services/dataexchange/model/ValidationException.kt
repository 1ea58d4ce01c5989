/*
 * Raised for the ValidationException error code. Its message is the body's Message member.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ValidationException(message: String?) : DataExchangeException(message)
