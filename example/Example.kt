// Example of a caller of the library: writes a request document, builds the GetDataSet request and
// reads a success and an error reply. Run with `mvn -q test-compile exec:java`.
import aws.sdk.kotlin.services.dataexchange.model.*
import aws.sdk.kotlin.services.dataexchange.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlinx.coroutines.runBlocking

/**
 * Runs inside runBlocking because the operation serializer and deserializer are suspend functions.
 * Each step prints one line.
 */
fun main(): Unit = runBlocking {
    // encryption is left null, so the printed document has no Encryption member; null members are
    // omitted from the JSON.
    val details = ExportAssetsToS3RequestDetails.Builder().apply {
        dataSetId = "ds-1"
        revisionId = "rev-1"
        // Each id becomes one entry whose key is "exports/" plus the id, e.g. "asset-2" gives
        // "exports/asset-2".
        assetDestinations = listOf("asset-1", "asset-2").map { id ->
            AssetDestinationEntry.Builder().apply { assetId = id; bucket = "my-bucket"; key = "exports/$id" }.build()
        }
    }.build()
    val serializer = JsonSerializer()
    serializeExportAssetsToS3RequestDetailsDocument(serializer, details)
    println(serializer.toByteArray().decodeToString())

    val context = ExecutionContext()
    val request = GetDataSetOperationSerializer().serialize(context, GetDataSetRequest.Builder().apply { dataSetId = "ds-1" }.build())
    // Prints GET and the id as one encoded segment under /v1/data-sets/.
    println("${request.method} ${request.url.path}")

    val ok = HttpResponse(200, mapOf("Content-Type" to "application/json"), HttpBody(
        """{"Arn":"arn:dataexchange:ds-1","AssetType":"S3_SNAPSHOT","CreatedAt":1700000000.5,"Id":"ds-1",
            "Name":"Weather","Origin":"OWNED","Tags":{"team":"data"},"UpdatedAt":1700003600}""".toByteArray()))
    val dataSet = GetDataSetOperationDeserializer().deserialize(context, ok)
    with(dataSet) { println("$id $name $arn $assetType $origin created $createdAt updated $updatedAt tags $tags") }

    // The error code comes in the X-Amzn-ErrorType header, which the restJson1 error parser checks
    // before any code in the body. The body supplies only the message.
    val notFound = HttpResponse(404, mapOf("X-Amzn-ErrorType" to "ResourceNotFoundException"), HttpBody(
        """{"Message":"Data set ds-2 not found"}""".toByteArray()))
    try {
        GetDataSetOperationDeserializer().deserialize(context, notFound)
    } catch (e: DataExchangeException) {
        // Catching the base type covers every modeled error, and also unknown codes. The tests
        // show that errorCode and response are set on the exception.
        println("$e (code ${e.errorCode}, status ${e.response?.status})")
    }
}
