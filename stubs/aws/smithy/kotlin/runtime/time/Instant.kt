// Stand-in for the runtime's time types: a point in time, to the nanosecond, and the formats that
// timestamps take on the wire.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0) {
    public companion object {
        /** Parses epoch seconds, whole or with a fraction, such as `1700000000.5`. */
        public fun fromEpochSeconds(seconds: String): Instant {
            val value = java.math.BigDecimal(seconds)
            val whole = value.setScale(0, java.math.RoundingMode.FLOOR)
            return Instant(whole.toLong(), value.subtract(whole).movePointRight(9).toInt())
        }
    }
}

public enum class TimestampFormat { EPOCH_SECONDS }
