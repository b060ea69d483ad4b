package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The places a session's output was sent to.
 */
public class SessionManagerOutputUrl private constructor(builder: Builder) {
    /**
     * The log location of the output.
     */
    public val cloudWatchOutputUrl: String? = builder.cloudWatchOutputUrl

    /**
     * The bucket location of the output.
     */
    public val s3OutputUrl: String? = builder.s3OutputUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionManagerOutputUrl = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchOutputUrl: String? = null

        public var s3OutputUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionManagerOutputUrl = SessionManagerOutputUrl(this)

        internal fun correctErrors(): Builder = this
    }
}
