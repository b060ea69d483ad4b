// Stand-in for the runtime's time types: a point in time, to the nanosecond, and the formats that
// timestamps take on the wire.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0)

public enum class TimestampFormat { EPOCH_SECONDS }
