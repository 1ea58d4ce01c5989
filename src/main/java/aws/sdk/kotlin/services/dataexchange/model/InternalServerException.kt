/*
 * Raised for the InternalServerException error code. Its message is the body's Message member.
 */
package aws.sdk.kotlin.services.dataexchange.model

class InternalServerException(message: String?) : DataExchangeException(message)
