package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the resource data syncs of the account.
 */
public class ListResourceDataSyncRequest private constructor(builder: Builder) {
    /**
     * The most items to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Only syncs of this type are listed.
     */
    public val syncType: String? = builder.syncType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceDataSyncRequest = Builder().apply(block).build()
    }

    /**
     * A copy of this request with [block] applied; this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListResourceDataSyncRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceDataSyncRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.syncType = x.syncType
        }

        @PublishedApi
        internal fun build(): ListResourceDataSyncRequest = ListResourceDataSyncRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
