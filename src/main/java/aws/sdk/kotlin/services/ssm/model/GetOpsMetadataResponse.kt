package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the values of an OpsMetadata object.
 */
public class GetOpsMetadataResponse private constructor(builder: Builder) {
    /**
     * The values, by key.
     */
    public val metadata: Map<String, MetadataValue>? = builder.metadata

    /**
     * The token for the next page, if any.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The resource the metadata belongs to.
     */
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOpsMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadata: Map<String, MetadataValue>? = null

        public var nextToken: String? = null

        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOpsMetadataResponse = GetOpsMetadataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
