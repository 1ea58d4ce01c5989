/*
 * Whether a data set is owned or entitled. fromValue throws NoSuchElementException for any other
 * string.
 */
package aws.sdk.kotlin.services.dataexchange.model

enum class Origin(val value: String) {
    OWNED("OWNED"),
    ENTITLED("ENTITLED");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
