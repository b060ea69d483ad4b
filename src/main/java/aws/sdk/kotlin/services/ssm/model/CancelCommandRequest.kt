package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to cancel a command on the given managed nodes, or on every node it was sent to where none
 * are given.
 */
public class CancelCommandRequest private constructor(builder: Builder) {
    /**
     * The ID of the command to cancel.
     */
    public val commandId: String? = builder.commandId

    /**
     * The managed nodes on which to cancel the command.
     */
    public val instanceIds: List<String>? = builder.instanceIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelCommandRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var commandId: String? = null

        public var instanceIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelCommandRequest = CancelCommandRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
