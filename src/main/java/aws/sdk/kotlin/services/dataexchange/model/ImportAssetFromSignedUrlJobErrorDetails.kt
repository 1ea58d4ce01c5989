/*
 * Error details for a failed signed-URL import job. It carries only the asset name, read from the
 * AssetName key.
 */
package aws.sdk.kotlin.services.dataexchange.model

class ImportAssetFromSignedUrlJobErrorDetails private constructor(builder: Builder) {
    val assetName: String? = builder.assetName

    class Builder {
        var assetName: String? = null

        fun build() = ImportAssetFromSignedUrlJobErrorDetails(this)
    }
}
