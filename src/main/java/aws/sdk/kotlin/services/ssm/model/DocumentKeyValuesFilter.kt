package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on documents: a key and the values it may have.
 */
public class DocumentKeyValuesFilter private constructor(builder: Builder) {
    /**
     * The name of the filter key.
     */
    public val key: String? = builder.key

    /**
     * The values to match.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentKeyValuesFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentKeyValuesFilter = DocumentKeyValuesFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
