/*
 * Tests the shape-level JSON serializers and deserializers directly, without HTTP. Two tests write
 * documents and compare exact strings; three read payloads and compare members. The exact-string
 * checks pin down both the key order and the omission of null members.
 */
package aws.sdk.kotlin.services.dataexchange.transform

import aws.sdk.kotlin.services.dataexchange.model.*
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentsTest {
    /**
     * Runs one serializer against a fresh JsonSerializer and returns the document as text, so each
     * call starts from an empty document.
     */
    private fun json(serialize: (JsonSerializer) -> Unit) = JsonSerializer().also(serialize).toByteArray().decodeToString()

    @Test
    fun exportRequestDetailsToJsonLeavesNullMembersOut() {
        // revisionId is left null and the second entry has no key, so neither RevisionId nor that
        // entry's Key may appear in the expected JSON.
        val input = ExportAssetsToS3RequestDetails.Builder().apply {
            assetDestinations = listOf(
                AssetDestinationEntry.Builder().apply { assetId = "a1"; bucket = "b"; key = "k" }.build(),
                AssetDestinationEntry.Builder().apply { assetId = "a2"; bucket = "b" }.build(),
            )
            dataSetId = "ds"
            // AWS_KMS must appear as its wire value "aws:kms", and KmsKeyArn must come before
            // Type.
            encryption = ExportServerSideEncryption.Builder().apply { type = ServerSideEncryptionTypes.AWS_KMS; kmsKeyArn = "arn" }.build()
        }.build()
        assertEquals(
            """{"AssetDestinations":[{"AssetId":"a1","Bucket":"b","Key":"k"},{"AssetId":"a2","Bucket":"b"}],""" +
                """"DataSetId":"ds","Encryption":{"KmsKeyArn":"arn","Type":"aws:kms"}}""",
            json { serializeExportAssetsToS3RequestDetailsDocument(it, input) },
        )
    }

    @Test
    fun exportResponseDetailsSkipsUnknownMembersAndDropsNullElements() {
        // The members are out of declared order, Extra is unknown and nested, and the list ends in
        // null. The read must skip Extra whole and drop the null element.
        val payload = """{"RevisionId":"r","Extra":{"x":[1]},"AssetDestinations":[{"Bucket":"b","AssetId":"a"},null],
            "Encryption":{"Type":"AES256"},"DataSetId":"ds"}"""
        val out = deserializeExportAssetsToS3ResponseDetailsDocument(JsonDeserializer(payload.toByteArray()))
        // Only one pair is expected, so the null element must yield no entry.
        assertEquals(listOf("a" to "b"), out.assetDestinations!!.map { it.assetId to it.bucket })
        assertEquals(ServerSideEncryptionTypes.AES256, out.encryption!!.type)
        assertEquals("ds" to "r", out.dataSetId to out.revisionId)
    }

    @Test
    fun apiGatewayResponseDetailsReadsAllMembers() {
        // The timestamp is in epoch seconds with no fraction, so the expected instant ends in
        // whole seconds.
        val payload = """{"ApiDescription":"d","ApiId":"i","ApiKey":"k","ApiName":"n","ApiSpecificationMd5Hash":"h",
            "ApiSpecificationUploadUrl":"u","ApiSpecificationUploadUrlExpiresAt":1700000000,"DataSetId":"ds",
            "ProtocolType":"REST","RevisionId":"r","Stage":"s"}"""
        val out = deserializeImportAssetFromApiGatewayApiResponseDetailsDocument(JsonDeserializer(payload.toByteArray()))
        assertEquals(
            listOf("d", "i", "k", "n", "h", "u", "2023-11-14T22:13:20Z", "ds", ProtocolType.REST, "r", "s"),
            with(out) {
                // toString gives the instant's ISO-8601 form for comparison with the expected
                // string.
                listOf(apiDescription, apiId, apiKey, apiName, apiSpecificationMd5Hash, apiSpecificationUploadUrl,
                    apiSpecificationUploadUrlExpiresAt.toString(), dataSetId, protocolType, revisionId, stage)
            },
        )
    }

    @Test
    fun signedUrlJobErrorDetailsReadsAssetName() {
        val out = deserializeImportAssetFromSignedUrlJobErrorDetailsDocument(JsonDeserializer("""{"AssetName":"file.csv"}""".toByteArray()))
        assertEquals("file.csv", out.assetName)
    }

    @Test
    fun signedUrlRequestDetailsToJson() {
        // revisionId is unset, so only three keys are expected.
        val input = ImportAssetFromSignedUrlRequestDetails.Builder().apply { assetName = "f"; dataSetId = "ds"; md5Hash = "h" }.build()
        assertEquals("""{"AssetName":"f","DataSetId":"ds","Md5Hash":"h"}""", json { serializeImportAssetFromSignedUrlRequestDetailsDocument(it, input) })
    }
}
