package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * No resource data sync with the given name (and type) was found.
 */
public class ResourceDataSyncNotFoundException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * The name of the sync that was not found.
     */
    public val syncName: String? = builder.syncName

    /**
     * The type of the sync that was not found.
     */
    public val syncType: String? = builder.syncType

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        public var syncName: String? = null

        public var syncType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncNotFoundException = ResourceDataSyncNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
