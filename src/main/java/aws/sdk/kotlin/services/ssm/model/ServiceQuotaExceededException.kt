package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would take the account past a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : SsmException(builder.message) {
    /**
     * The code of the quota that was exceeded.
     */
    public val quotaCode: String? = builder.quotaCode

    /**
     * The ID of the resource the request concerned.
     */
    public val resourceId: String? = builder.resourceId

    /**
     * The type of the resource the request concerned.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * The code of the service that owns the quota.
     */
    public val serviceCode: String? = builder.serviceCode

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        public var quotaCode: String? = null

        public var resourceId: String? = null

        public var resourceType: String? = null

        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
