package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the coming runs of maintenance windows, a page at a time.
 */
public class DescribeMaintenanceWindowScheduleRequest private constructor(builder: Builder) {
    /**
     * The most runs to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token of the page to return, from the previous response.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The ID of the window whose runs to list; all windows when unset.
     */
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMaintenanceWindowScheduleRequest = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeMaintenanceWindowScheduleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var windowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMaintenanceWindowScheduleRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.windowId = x.windowId
        }

        @PublishedApi
        internal fun build(): DescribeMaintenanceWindowScheduleRequest = DescribeMaintenanceWindowScheduleRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
