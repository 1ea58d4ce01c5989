// Stand-in written for this project for the runtime's HTTP basics; not the maker's code.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET }

class HttpBody(internal val bytes: ByteArray)

suspend fun HttpBody.readAll(): ByteArray = bytes
