/*
 * Pairs an alarm name with an ExternalAlarmState. Both are set in the invoke block on a new
 * Builder and read once by build. Neither is required and correctErrors fills nothing in, so a
 * missing value stays null.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An alarm and the state it was in.
 */
public class AlarmStateInformation private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val state: ExternalAlarmState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AlarmStateInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var state: ExternalAlarmState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlarmStateInformation = AlarmStateInformation(this)

        internal fun correctErrors(): Builder = this
    }
}
