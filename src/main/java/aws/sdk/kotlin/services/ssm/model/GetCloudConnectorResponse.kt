package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of the builder's values at build time. Every field is nullable and build()
 * validates nothing, so any field may be null.
 */
public class GetCloudConnectorResponse private constructor(builder: Builder) {
    public val cloudConnectorArn: kotlin.String? = builder.cloudConnectorArn

    public val configConnectorArn: kotlin.String? = builder.configConnectorArn

    /**
     * Additional configuration parameters for the cloud connector.
     */
    public val configuration: aws.sdk.kotlin.services.ssm.model.CloudConnectorConfiguration? = builder.configuration

    /**
     * The timestamp of when the cloud connector was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The description of the cloud connector.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The display name of the cloud connector.
     */
    public val displayName: kotlin.String? = builder.displayName

    /**
     * The IAM role ARN associated with the cloud connector.
     */
    public val roleArn: kotlin.String? = builder.roleArn

    /**
     * The timestamp of when the cloud connector was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write GetCloudConnectorResponse { roleArn = ... }. Fields left unset stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetCloudConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCloudConnectorResponse(")
        append("cloudConnectorArn=$cloudConnectorArn,")
        append("configConnectorArn=$configConnectorArn,")
        append("configuration=$configuration,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("roleArn=$roleArn,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, and the same fields are used here as in equals, so equal
        // responses hash alike. With every field null the result is 0.
        var result = cloudConnectorArn?.hashCode() ?: 0
        result = 31 * result + (configConnectorArn?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as GetCloudConnectorResponse

        if (cloudConnectorArn != other.cloudConnectorArn) return false
        if (configConnectorArn != other.configConnectorArn) return false
        if (configuration != other.configuration) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (roleArn != other.roleArn) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from this response's values and then applies block, so fields the block does not set
     * keep their old values. The original is never changed, and the configuration reference is
     * shared rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCloudConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudConnectorArn: kotlin.String? = null

        public var configConnectorArn: kotlin.String? = null

        /**
         * Additional configuration parameters for the cloud connector.
         */
        public var configuration: aws.sdk.kotlin.services.ssm.model.CloudConnectorConfiguration? = null

        /**
         * The timestamp of when the cloud connector was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the cloud connector.
         */
        public var description: kotlin.String? = null

        /**
         * The display name of the cloud connector.
         */
        public var displayName: kotlin.String? = null

        /**
         * The IAM role ARN associated with the cloud connector.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The timestamp of when the cloud connector was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Published because the public inline copy calls it from callers' code. Fields are copied
        // one by one, so a new field must be added here too.
        @PublishedApi
        internal constructor(x: GetCloudConnectorResponse) : this() {
            this.cloudConnectorArn = x.cloudConnectorArn
            this.configConnectorArn = x.configConnectorArn
            this.configuration = x.configuration
            this.createdAt = x.createdAt
            this.description = x.description
            this.displayName = x.displayName
            this.roleArn = x.roleArn
            this.updatedAt = x.updatedAt
        }

        // Published for the same reason as the copying constructor.
        @PublishedApi
        internal fun build(): GetCloudConnectorResponse = GetCloudConnectorResponse(this)

        // Returns the builder unchanged; no field is filled in or corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
