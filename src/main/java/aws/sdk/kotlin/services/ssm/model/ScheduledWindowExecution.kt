package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A coming run of a maintenance window.
 */
public class ScheduledWindowExecution private constructor(builder: Builder) {
    /**
     * When the window is due to run, in ISO-8601 form.
     */
    public val executionTime: String? = builder.executionTime

    /**
     * The name of the window.
     */
    public val name: String? = builder.name

    /**
     * The ID of the window.
     */
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScheduledWindowExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionTime: String? = null

        public var name: String? = null

        public var windowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduledWindowExecution = ScheduledWindowExecution(this)

        internal fun correctErrors(): Builder = this
    }
}
