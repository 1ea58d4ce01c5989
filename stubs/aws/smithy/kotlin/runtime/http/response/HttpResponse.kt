// Stand-in written for this project for the runtime's HTTP reply, filled from any HTTP client's reply;
// not the maker's code.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody

class HttpResponse(val status: Int, val headers: Map<String, String>, val body: HttpBody)
