package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to keep a set of key-value metadata for a resource.
 */
public class CreateOpsMetadataRequest private constructor(builder: Builder) {
    /**
     * The values to keep, by key.
     */
    public val metadata: Map<String, MetadataValue>? = builder.metadata

    /**
     * The resource the metadata belongs to.
     */
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateOpsMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadata: Map<String, MetadataValue>? = null

        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOpsMetadataRequest = CreateOpsMetadataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
