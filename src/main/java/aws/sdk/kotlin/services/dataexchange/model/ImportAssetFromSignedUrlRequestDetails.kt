/*
 * Request details for importing one asset from a signed URL. All four members are optional, and
 * the serializer writes only the ones that are set, so leaving revisionId null gives a three-key
 * document.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ImportAssetFromSignedUrlRequestDetails private constructor(builder: Builder) {
    val assetName: String? = builder.assetName
    val dataSetId: String? = builder.dataSetId
    val md5Hash: String? = builder.md5Hash
    val revisionId: String? = builder.revisionId

    class Builder {
        var assetName: String? = null
        var dataSetId: String? = null
        var md5Hash: String? = null
        var revisionId: String? = null

        fun build() = ImportAssetFromSignedUrlRequestDetails(this)
    }
}
