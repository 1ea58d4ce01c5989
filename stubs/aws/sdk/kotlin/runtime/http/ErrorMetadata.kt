// Stand-in written for this project for the runtime's error helpers; not the maker's code.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.ServiceException
import aws.sdk.kotlin.runtime.protocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

fun HttpResponse.withPayload(payload: ByteArray) = HttpResponse(status, headers, HttpBody(payload))

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.response = response
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}
