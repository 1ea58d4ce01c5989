/*
 * The common base of this service's four modeled errors, and also the fallback for unknown or
 * unparseable error replies.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.sdk.kotlin.runtime.ServiceException

open class DataExchangeException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
