/*
 * Input of GetDataSet. The serializer percent-encodes dataSetId into a single path segment, so
 * "a/b c" becomes "a%2Fb%20c".
 */
package aws.sdk.kotlin.services.dataexchange.model

class GetDataSetRequest private constructor(builder: Builder) {
    val dataSetId: String? = builder.dataSetId

    class Builder {
        var dataSetId: String? = null

        fun build() = GetDataSetRequest(this)
    }
}
