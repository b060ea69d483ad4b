package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A coming run of a maintenance window.
 */
public class ScheduledWindowExecution private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduledWindowExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduledWindowExecution = ScheduledWindowExecution(this)

        internal fun correctErrors(): Builder = this
    }
}
