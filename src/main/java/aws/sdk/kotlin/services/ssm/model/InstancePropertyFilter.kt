package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Keeps the node properties whose key property has one of the given values.
 */
public class InstancePropertyFilter private constructor(builder: Builder) {
    /**
     * The property to filter on.
     */
    public val key: InstancePropertyFilterKey = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The values to keep.
     */
    public val valueSet: List<String> = requireNotNull(builder.valueSet) { "A non-null value must be provided for valueSet" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstancePropertyFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: InstancePropertyFilterKey? = null

        public var valueSet: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstancePropertyFilter = InstancePropertyFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
