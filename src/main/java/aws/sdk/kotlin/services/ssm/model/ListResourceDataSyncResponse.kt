package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of resource data syncs.
 */
public class ListResourceDataSyncResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last one.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The syncs on this page.
     */
    public val resourceDataSyncItems: List<ResourceDataSyncItem>? = builder.resourceDataSyncItems

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceDataSyncResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var resourceDataSyncItems: List<ResourceDataSyncItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResourceDataSyncResponse = ListResourceDataSyncResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
