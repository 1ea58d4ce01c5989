/*
 * Builds the request for fetching one data set: a GET with no body, sent to the path
 * /v1/data-sets/{id}.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.GetDataSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetDataSetOperationSerializer : HttpSerialize<GetDataSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDataSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET

        url {
            // The id is label-encoded before the segments are joined, so the id "abc" gives
            // "/v1/data-sets/abc".
            path = listOf(
                "v1",
                "data-sets",
                input.dataSetId.toString().encodeLabel()
            ).joinToString(prefix = "/", separator = "/")
        }
    }
}
