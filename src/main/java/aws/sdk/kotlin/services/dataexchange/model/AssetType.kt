/*
 * Lists the asset kinds with their wire strings. fromValue maps a wire string back to its constant
 * and throws NoSuchElementException for any string not listed.
 */
package aws.sdk.kotlin.services.dataexchange.model

enum class AssetType(val value: String) {
    S3_SNAPSHOT("S3_SNAPSHOT"),
    REDSHIFT_DATA_SHARE("REDSHIFT_DATA_SHARE"),
    API_GATEWAY_API("API_GATEWAY_API"),
    S3_DATA_ACCESS("S3_DATA_ACCESS"),
    LAKE_FORMATION_DATA_PERMISSION("LAKE_FORMATION_DATA_PERMISSION");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
