package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One key and value used to narrow a list of sessions.
 */
public class SessionFilter private constructor(builder: Builder) {
    /**
     * What the filter matches on.
     */
    public val key: SessionFilterKey = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value to match.
     */
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: SessionFilterKey? = null

        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionFilter = SessionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
