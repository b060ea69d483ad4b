package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details needed to connect to a new session.
 */
public class StartSessionResponse private constructor(builder: Builder) {
    /**
     * The ID of the new session.
     */
    public val sessionId: String? = builder.sessionId

    /**
     * The URL of the stream to connect to.
     */
    public val streamUrl: String? = builder.streamUrl

    /**
     * The token that opens the stream.
     */
    public val tokenValue: String? = builder.tokenValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSessionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null

        public var streamUrl: String? = null

        public var tokenValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartSessionResponse = StartSessionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
