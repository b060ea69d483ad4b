package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where one command stands on one managed node.
 */
public class GetCommandInvocationResponse private constructor(builder: Builder) {
    /**
     * The parent command ID of the invocation plugin.
     */
    public val commandId: String? = builder.commandId

    /**
     * The ID of the managed node targeted by the command.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The name of the plugin that the invocation is for.
     */
    public val pluginName: String? = builder.pluginName

    /**
     * The state of the invocation, such as `Cancelled`.
     */
    public val status: String? = builder.status

    /**
     * A fuller account of the state of the invocation.
     */
    public val statusDetails: String? = builder.statusDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommandInvocationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var commandId: String? = null

        public var instanceId: String? = null

        public var pluginName: String? = null

        public var status: String? = null

        public var statusDetails: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetCommandInvocationResponse = GetCommandInvocationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
