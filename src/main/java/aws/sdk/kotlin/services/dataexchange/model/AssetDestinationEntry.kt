/*
 * An immutable destination entry holding an asset id, a bucket and a key, all optional. build
 * reads the builder's values once, so later changes to the builder do not reach an entry already
 * built.
 */
package aws.sdk.kotlin.services.dataexchange.model

class AssetDestinationEntry private constructor(builder: Builder) {
    val assetId: String? = builder.assetId
    val bucket: String? = builder.bucket
    val key: String? = builder.key

    class Builder {
        var assetId: String? = null
        var bucket: String? = null
        var key: String? = null

        fun build() = AssetDestinationEntry(this)
    }
}
