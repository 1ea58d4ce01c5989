// Stand-in written for this project for the runtime's Instant, on java.time; not the maker's code.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

data class Instant(val value: java.time.Instant) : Comparable<Instant> {
    override fun compareTo(other: Instant) = value.compareTo(other.value)
    override fun toString() = value.toString()

    companion object {
        /** Reads epoch seconds, with or without a fraction, such as "1700000000.25". */
        fun fromEpochSeconds(ts: String) = Instant(java.time.Instant.ofEpochSecond(0, BigDecimal(ts).movePointRight(9).toLong()))
    }
}
