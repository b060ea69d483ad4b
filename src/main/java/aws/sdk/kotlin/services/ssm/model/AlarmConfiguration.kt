/*
 * Groups a list of Alarm objects with one flag. invoke runs the block on a fresh Builder, and
 * build reads both fields into read-only properties. Neither field is required, so either may stay
 * null, and correctErrors leaves both as they are.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The alarms to watch while a command, automation or association runs.
 */
public class AlarmConfiguration private constructor(builder: Builder) {
    public val alarms: List<Alarm>? = builder.alarms
    public val ignorePollAlarmFailure: Boolean? = builder.ignorePollAlarmFailure

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AlarmConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarms: List<Alarm>? = null
        public var ignorePollAlarmFailure: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmConfiguration = AlarmConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
