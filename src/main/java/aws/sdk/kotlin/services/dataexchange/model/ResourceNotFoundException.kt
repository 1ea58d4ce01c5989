/*
 * Raised for the ResourceNotFoundException error code, for example when a data set id is unknown.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ResourceNotFoundException(message: String?) : DataExchangeException(message)
