/*
 * Holds the product id of a data set's origin, read from the ProductId key of the nested object.
 */
package aws.sdk.kotlin.services.dataexchange.model

class OriginDetails private constructor(builder: Builder) {
    val productId: String? = builder.productId

    class Builder {
        var productId: String? = null

        fun build() = OriginDetails(this)
    }
}
