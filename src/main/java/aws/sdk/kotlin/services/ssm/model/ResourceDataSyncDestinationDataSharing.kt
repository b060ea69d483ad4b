/*
 * Holds how synced data is shared, as a plain string set through a Builder. The field is optional,
 * so any value, null included, builds.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How data synced to a bucket is shared.
 */
public class ResourceDataSyncDestinationDataSharing private constructor(builder: Builder) {
    /**
     * The sharing type.
     */
    public val destinationDataSharingType: String? = builder.destinationDataSharingType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncDestinationDataSharing = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var destinationDataSharingType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncDestinationDataSharing = ResourceDataSyncDestinationDataSharing(this)

        /**
         * Returns the builder untouched, since with every field optional there is nothing to
         * default.
         */
        internal fun correctErrors(): Builder = this
    }
}
