package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Selects resources by a key, such as a tag name or node IDs, and the values it must have.
 */
public class Target private constructor(builder: Builder) {
    /**
     * What the target matches on.
     */
    public val key: String? = builder.key

    /**
     * The values the key must have.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Target = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Target = Target(this)

        internal fun correctErrors(): Builder = this
    }
}
