package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An extra repository to take patches from, for the given products.
 */
public class PatchSource private constructor(builder: Builder) {
    /**
     * The repository settings, in the format the package manager reads.
     */
    public val configuration: String = requireNotNull(builder.configuration) { "A non-null value must be provided for configuration" }

    /**
     * A name for the source.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The products the source applies to.
     */
    public val products: List<String> = requireNotNull(builder.products) { "A non-null value must be provided for products" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PatchSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: String? = null

        public var name: String? = null

        public var products: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatchSource = PatchSource(this)

        internal fun correctErrors(): Builder {
            if (configuration == null) configuration = ""
            if (name == null) name = ""
            if (products == null) products = emptyList()
            return this
        }
    }
}
