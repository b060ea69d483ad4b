package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to open a session on a managed node.
 */
public class StartSessionRequest private constructor(builder: Builder) {
    /**
     * The session document to run, if not the default one.
     */
    public val documentName: String? = builder.documentName

    /**
     * Why the session is started.
     */
    public val reason: String? = builder.reason

    /**
     * The managed node to connect to.
     */
    public val target: String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSessionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentName: String? = null

        public var reason: String? = null

        public var target: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartSessionRequest = StartSessionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
