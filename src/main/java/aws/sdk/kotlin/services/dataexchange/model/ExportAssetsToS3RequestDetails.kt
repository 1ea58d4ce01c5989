/*
 * Request-side details of an export: data set, revision, destinations and optional encryption, all
 * nullable and set through Builder. The document serializer omits each null member, so an unset
 * revisionId sends no RevisionId key.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ExportAssetsToS3RequestDetails private constructor(builder: Builder) {
    val assetDestinations: List<AssetDestinationEntry>? = builder.assetDestinations
    val dataSetId: String? = builder.dataSetId
    val encryption: ExportServerSideEncryption? = builder.encryption
    val revisionId: String? = builder.revisionId

    class Builder {
        var assetDestinations: List<AssetDestinationEntry>? = null
        var dataSetId: String? = null
        var encryption: ExportServerSideEncryption? = null
        var revisionId: String? = null

        fun build() = ExportAssetsToS3RequestDetails(this)
    }
}
