package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a maintenance window.
 */
public class CreateMaintenanceWindowRequest private constructor(builder: Builder) {
    /**
     * Whether tasks may run on managed nodes that are not registered as targets of the window.
     */
    public val allowUnassociatedTargets: Boolean? = builder.allowUnassociatedTargets

    /**
     * Hours before the end of the window after which no new task starts.
     */
    public val cutoff: Int? = builder.cutoff

    /**
     * A description of the window.
     */
    public val description: String? = builder.description

    /**
     * The length of the window in hours.
     */
    public val duration: Int? = builder.duration

    /**
     * The name of the window.
     */
    public val name: String? = builder.name

    /**
     * When the window runs, as a cron or rate expression.
     */
    public val schedule: String? = builder.schedule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateMaintenanceWindowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowUnassociatedTargets: Boolean? = null

        public var cutoff: Int? = null

        public var description: String? = null

        public var duration: Int? = null

        public var name: String? = null

        public var schedule: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateMaintenanceWindowRequest = CreateMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
