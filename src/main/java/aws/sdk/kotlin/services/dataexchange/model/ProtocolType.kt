/*
 * The only protocol type is REST, and fromValue throws for every other string.
 */
package aws.sdk.kotlin.services.dataexchange.model

enum class ProtocolType(val value: String) {
    REST("REST");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
