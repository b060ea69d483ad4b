package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for one command invocation. build() checks nothing, so commandId, instanceId and
 * pluginName may all be null.
 */
public class GetCommandInvocationRequest private constructor(builder: Builder) {
    /**
     * The parent command ID of the invocation plugin.
     */
    public val commandId: String? = builder.commandId

    /**
     * The ID of the managed node targeted by the command.
     */
    public val instanceId: String? = builder.instanceId

    /**
     * The name of the plugin for which you want detailed results.
     */
    public val pluginName: String? = builder.pluginName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommandInvocationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCommandInvocationRequest(")
        append("commandId=$commandId,")
        append("instanceId=$instanceId,")
        append("pluginName=$pluginName")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With only pluginName set, the result equals
        // pluginName.hashCode(), since 31 * (31 * 0 + 0) adds nothing.
        var result = commandId?.hashCode() ?: 0
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (pluginName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCommandInvocationRequest

        if (commandId != other.commandId) return false
        if (instanceId != other.instanceId) return false
        if (pluginName != other.pluginName) return false

        return true
    }

    /**
     * Copies the current values and then applies block; the original request is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetCommandInvocationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The parent command ID of the invocation plugin.
         */
        public var commandId: String? = null

        /**
         * The ID of the managed node targeted by the command.
         */
        public var instanceId: String? = null

        /**
         * The name of the plugin for which you want detailed results.
         */
        public var pluginName: String? = null

        @PublishedApi
        internal constructor()

        // Published so the public inline copy can call it. Each field is copied by hand, so a new
        // field must be added here too.
        @PublishedApi
        internal constructor(x: GetCommandInvocationRequest) : this() {
            this.commandId = x.commandId
            this.instanceId = x.instanceId
            this.pluginName = x.pluginName
        }

        @PublishedApi
        internal fun build(): GetCommandInvocationRequest = GetCommandInvocationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
