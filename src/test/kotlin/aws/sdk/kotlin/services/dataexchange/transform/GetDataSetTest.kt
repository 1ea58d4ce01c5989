/*
 * Tests GetDataSet at the HTTP layer: the method and path from the request serializer, the reply
 * deserializer on a 200 body, and the mapping of error replies to exceptions. Error cases go
 * through a helper that always replies with status 400 and no headers, so the error code has to
 * come from the body.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class GetDataSetTest {
    private fun reply(status: Int, body: String) = HttpResponse(status, emptyMap(), HttpBody(body.toByteArray()))

    // assertFails runs the deserializer and returns what it threw. The cast fails the test if that
    // is not a DataExchangeException.
    private fun error(body: String) = assertFails {
        runBlocking { GetDataSetOperationDeserializer().deserialize(ExecutionContext(), reply(400, body)) }
    } as DataExchangeException

    @Test
    fun requestIsGetWithTheIdInOnePathSegment() = runBlocking {
        // The id contains a slash and a space. Both must be percent-encoded so that the id stays
        // one path segment.
        val request = GetDataSetOperationSerializer().serialize(ExecutionContext(), GetDataSetRequest.Builder().apply { dataSetId = "a/b c" }.build())
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v1/data-sets/a%2Fb%20c", request.url.path)
    }

    @Test
    fun successfulReplyBecomesResponse() = runBlocking {
        // CreatedAt has a fraction and UpdatedAt does not, Unknown is an unmodeled member that
        // must be skipped, and tag b is null.
        val body = """{"Arn":"arn","AssetType":"S3_SNAPSHOT","CreatedAt":1700000000.25,"Description":"d","Id":"id",
            "Name":"n","Origin":"ENTITLED","OriginDetails":{"ProductId":"p"},"SourceId":"s","Unknown":true,
            "Tags":{"a":"1","b":null},"UpdatedAt":1700000001}"""
        val out = GetDataSetOperationDeserializer().deserialize(ExecutionContext(), reply(200, body))
        assertEquals(listOf("arn", "d", "id", "n", "s", "p"), listOf(out.arn, out.description, out.id, out.name, out.sourceId, out.originDetails?.productId))
        assertEquals(AssetType.S3_SNAPSHOT to Origin.ENTITLED, out.assetType to out.origin)
        // The .25 fraction survives as .250 in the printed instant.
        assertEquals("2023-11-14T22:13:20.250Z", out.createdAt.toString())
        assertTrue(out.createdAt!! < out.updatedAt!!)
        // The null tag is dropped, not kept as a null value.
        assertEquals(mapOf("a" to "1"), out.tags)
    }

    @Test
    fun errorCodesPickTheirException() {
        listOf(
            "ThrottlingException" to ThrottlingException::class, "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class, "ResourceNotFoundException" to ResourceNotFoundException::class,
        ).forEach { (code, type) ->
            val e = error("""{"__type":"$code","Message":"m-$code"}""")
            assertEquals(type, e::class)
            assertEquals("m-$code", e.message)
            // errorCode keeps the bare code read from the body.
            assertEquals(code, e.errorCode)
            assertEquals(400, e.response?.status)
        }
    }

    @Test
    fun unknownCodeAndUnparseableBodyFallBack() {
        // Lowercase code and message keys are read as well. A code that matches no modeled error
        // falls back to the base type.
        val unknown = error("""{"code":"Teapot","message":"short and stout"}""")
        assertEquals(DataExchangeException::class, unknown::class)
        assertEquals("short and stout" to "Teapot", unknown.message to unknown.errorCode)

        val unparseable = error("<html>")
        // A body that is not JSON still yields an exception with a fixed message, the parse
        // failure as its cause, and the status attached.
        assertEquals("Failed to parse response as 'restJson1' error", unparseable.message)
        assertNotNull(unparseable.cause)
        assertEquals(400, unparseable.response?.status)
    }
}
