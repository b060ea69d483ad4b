package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to registering a target with a maintenance window.
 */
public class RegisterTargetWithMaintenanceWindowResponse private constructor(builder: Builder) {
    /**
     * The ID the new window target got.
     */
    public val windowTargetId: String? = builder.windowTargetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterTargetWithMaintenanceWindowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var windowTargetId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterTargetWithMaintenanceWindowResponse = RegisterTargetWithMaintenanceWindowResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
