package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for access to the given targets, giving a reason.
 */
public class StartAccessRequestRequest private constructor(builder: Builder) {
    /**
     * Why the access is needed.
     */
    public val reason: String? = builder.reason

    /**
     * Tags to put on the access request.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The resources access is asked for.
     */
    public val targets: List<Target>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartAccessRequestRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: String? = null

        public var tags: List<Tag>? = null

        public var targets: List<Target>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartAccessRequestRequest = StartAccessRequestRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
