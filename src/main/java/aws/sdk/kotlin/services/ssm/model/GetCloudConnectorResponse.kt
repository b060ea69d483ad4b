package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable snapshot of the builder's values at build time. Every field is nullable and build()
 * validates nothing, so any field may be null.
 */
public class GetCloudConnectorResponse private constructor(builder: Builder) {
    public val cloudConnectorArn: String? = builder.cloudConnectorArn

    public val configConnectorArn: String? = builder.configConnectorArn

    /**
     * Additional configuration parameters for the cloud connector.
     */
    public val configuration: CloudConnectorConfiguration? = builder.configuration

    /**
     * The timestamp of when the cloud connector was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The description of the cloud connector.
     */
    public val description: String? = builder.description

    /**
     * The display name of the cloud connector.
     */
    public val displayName: String? = builder.displayName

    /**
     * The IAM role ARN associated with the cloud connector.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * The timestamp of when the cloud connector was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write GetCloudConnectorResponse { roleArn = ... }. Fields left unset stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetCloudConnectorResponse = Builder().apply(block).build()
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

    override fun hashCode(): Int {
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

    override fun equals(other: Any?): Boolean {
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
    public inline fun copy(block: Builder.() -> Unit = {}): GetCloudConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudConnectorArn: String? = null

        public var configConnectorArn: String? = null

        /**
         * Additional configuration parameters for the cloud connector.
         */
        public var configuration: CloudConnectorConfiguration? = null

        /**
         * The timestamp of when the cloud connector was created.
         */
        public var createdAt: Instant? = null

        /**
         * The description of the cloud connector.
         */
        public var description: String? = null

        /**
         * The display name of the cloud connector.
         */
        public var displayName: String? = null

        /**
         * The IAM role ARN associated with the cloud connector.
         */
        public var roleArn: String? = null

        /**
         * The timestamp of when the cloud connector was last updated.
         */
        public var updatedAt: Instant? = null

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
