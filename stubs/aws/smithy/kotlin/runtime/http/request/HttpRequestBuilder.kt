// Stand-in written for this project for the runtime's request builder; not the maker's code.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

class UrlBuilder {
    var path: String = ""
}

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.apply(block)
