// Stand-in for the runtime's time type: a point in time, to the nanosecond.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0)
