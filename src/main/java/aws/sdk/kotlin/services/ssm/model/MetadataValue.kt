/*
 * Holds one optional string built through a DSL block; with no equals override, two instances
 * holding the same string are unequal.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One value of an OpsMetadata object.
 */
public class MetadataValue private constructor(builder: Builder) {
    /**
     * The value.
     */
    public val value: String? = builder.value

    /**
     * Builder's constructor is internal, so callers outside the module create instances only
     * through invoke.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetadataValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataValue = MetadataValue(this)

        internal fun correctErrors(): Builder = this
    }
}
