// Stand-in written for this project for the runtime's service exception base; not the maker's code.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorCode: String? = null
    var errorMessage: String? = null
}
