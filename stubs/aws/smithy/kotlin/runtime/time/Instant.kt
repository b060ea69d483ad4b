// Stand-in for the runtime's time types: an instant and the wire formats a timestamp is written in.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/** The wire formats of a timestamp. */
public enum class TimestampFormat { EPOCH_SECONDS }

/** A point in time, to the nanosecond. */
public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0) {
    /** The seconds since the epoch as a decimal, such as `1700000000.5`. */
    public fun toEpochSecondsDecimal(): BigDecimal = BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros()

    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()

    public companion object {
        /** Reads seconds since the epoch written as a decimal, such as `1700000000.5`. */
        public fun fromEpochSeconds(value: String): Instant = fromEpochSeconds(BigDecimal(value))

        public fun fromEpochSeconds(value: BigDecimal): Instant {
            val seconds = value.setScale(0, java.math.RoundingMode.FLOOR)
            return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
        }
    }
}
