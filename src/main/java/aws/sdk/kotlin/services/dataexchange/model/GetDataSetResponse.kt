/*
 * The result of GetDataSet, filled from the JSON reply. Every member defaults to null in Builder.
 * Enum members go through fromValue, timestamps arrive as epoch seconds that may carry a fraction,
 * and originDetails is read from a nested object.
 */
package aws.sdk.kotlin.services.dataexchange.model

import aws.smithy.kotlin.runtime.time.Instant

class GetDataSetResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val assetType: AssetType? = builder.assetType
    /**
     * A fractional part of the epoch seconds is kept: 1700000000.25 prints as an instant ending in
     * .250Z.
     */
    val createdAt: Instant? = builder.createdAt
    val description: String? = builder.description
    val id: String? = builder.id
    val name: String? = builder.name
    val origin: Origin? = builder.origin
    val originDetails: OriginDetails? = builder.originDetails
    val sourceId: String? = builder.sourceId
    /**
     * Tags whose value is null in the reply are left out of the map, so {"a":"1","b":null} gives
     * {a=1}.
     */
    val tags: Map<String, String>? = builder.tags
    val updatedAt: Instant? = builder.updatedAt

    class Builder {
        var arn: String? = null
        var assetType: AssetType? = null
        var createdAt: Instant? = null
        var description: String? = null
        var id: String? = null
        var name: String? = null
        var origin: Origin? = null
        var originDetails: OriginDetails? = null
        var sourceId: String? = null
        var tags: Map<String, String>? = null
        var updatedAt: Instant? = null

        fun build() = GetDataSetResponse(this)
    }
}
