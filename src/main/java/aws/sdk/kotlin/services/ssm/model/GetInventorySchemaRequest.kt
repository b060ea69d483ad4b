package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one page of the inventory type schemas.
 */
public class GetInventorySchemaRequest private constructor(builder: Builder) {
    /**
     * The most schemas to return in one call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token from a previous call, to get the next page.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetInventorySchemaRequest = Builder().apply(block).build()
    }

    /**
     * A copy of this request with [block] applied; this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetInventorySchemaRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInventorySchemaRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetInventorySchemaRequest = GetInventorySchemaRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
