/*
 * Details returned for an API Gateway import: the API's identity and stage, the data set and
 * revision, and an upload URL for the API specification with its expiry and MD5 hash. All eleven
 * members are nullable and set through Builder. The document deserializer reads each one from its
 * capitalized JSON key.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.time.Instant

class ImportAssetFromApiGatewayApiResponseDetails private constructor(builder: Builder) {
    val apiDescription: String? = builder.apiDescription
    val apiId: String? = builder.apiId
    val apiKey: String? = builder.apiKey
    val apiName: String? = builder.apiName
    val apiSpecificationMd5Hash: String? = builder.apiSpecificationMd5Hash
    val apiSpecificationUploadUrl: String? = builder.apiSpecificationUploadUrl
    /**
     * Read from epoch seconds. The test expects 1700000000 to print as a whole-second ISO-8601
     * instant.
     */
    val apiSpecificationUploadUrlExpiresAt: Instant? = builder.apiSpecificationUploadUrlExpiresAt
    val dataSetId: String? = builder.dataSetId
    /**
     * ProtocolType.fromValue throws for any string other than REST.
     */
    val protocolType: ProtocolType? = builder.protocolType
    val revisionId: String? = builder.revisionId
    val stage: String? = builder.stage

    class Builder {
        var apiDescription: String? = null
        var apiId: String? = null
        var apiKey: String? = null
        var apiName: String? = null
        var apiSpecificationMd5Hash: String? = null
        var apiSpecificationUploadUrl: String? = null
        var apiSpecificationUploadUrlExpiresAt: Instant? = null
        var dataSetId: String? = null
        var protocolType: ProtocolType? = null
        var revisionId: String? = null
        var stage: String? = null

        fun build() = ImportAssetFromApiGatewayApiResponseDetails(this)
    }
}
