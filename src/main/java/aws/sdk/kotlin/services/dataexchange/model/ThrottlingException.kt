/*
 * Raised for the ThrottlingException error code. Its message is the body's Message member.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ThrottlingException(message: String?) : DataExchangeException(message)
