package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a resource data sync.
 */
public class DeleteResourceDataSyncRequest private constructor(builder: Builder) {
    /**
     * The name of the sync to delete.
     */
    public val syncName: String? = builder.syncName

    /**
     * The type of the sync to delete.
     */
    public val syncType: String? = builder.syncType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourceDataSyncRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var syncName: String? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourceDataSyncRequest = DeleteResourceDataSyncRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
