package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Keeps the managed nodes whose named property or tag has one of the given values.
 */
public class InstanceInformationStringFilter private constructor(builder: Builder) {
    /**
     * The property or tag to filter on.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The values to keep.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceInformationStringFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceInformationStringFilter = InstanceInformationStringFilter(this)

        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
