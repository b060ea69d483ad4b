package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCloudConnectorRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the cloud connector configuration.
     */
    public val configConnectorArn: String? = builder.configConnectorArn

    /**
     * The configuration information for the cloud connector provider.
     */
    public val configuration: CloudConnectorConfiguration? = builder.configuration

    /**
     * A description of the cloud connector.
     */
    public val description: String? = builder.description

    /**
     * A display name for the cloud connector configuration.
     */
    public val displayName: String? = builder.displayName

    /**
     * The Amazon Resource Name (ARN) of the IAM role.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * An optional array of key-value pairs to associate with the cloud connector configuration.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCloudConnectorRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including the ARNs, and unset fields print as "null".
     */
    override fun toString(): String = buildString {
        append("CreateCloudConnectorRequest(")
        append("configConnectorArn=$configConnectorArn,")
        append("configuration=$configuration,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Fields are folded in declaration order, multiplying by 31 at each step and using 0 for null.
     * For example, if only displayName is set and its hash is h, the result is h*31*31, since
     * roleArn and tags each add 0 after a multiplication. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = configConnectorArn?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCloudConnectorRequest

        if (configConnectorArn != other.configConnectorArn) return false
        if (configuration != other.configuration) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (roleArn != other.roleArn) return false
        // Tags use list equality, so element order matters and null is not equal to an empty list.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Create a copy of this instance, applying [block] to a builder pre-populated with its property values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateCloudConnectorRequest {
        // The builder starts from this instance's values, so the block only needs to set what
        // changes. build constructs the result directly from whatever the builder then holds.
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the cloud connector configuration.
         */
        public var configConnectorArn: String? = null

        /**
         * The configuration information for the cloud connector provider.
         */
        public var configuration: CloudConnectorConfiguration? = null

        /**
         * A description of the cloud connector.
         */
        public var description: String? = null

        /**
         * A display name for the cloud connector configuration.
         */
        public var displayName: String? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role.
         */
        public var roleArn: String? = null

        /**
         * An optional array of key-value pairs to associate with the cloud connector configuration.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCloudConnectorRequest) : this() {
            // Fields are assigned by reference, so a copy shares the same tags list as its source.
            this.configConnectorArn = x.configConnectorArn
            this.configuration = x.configuration
            this.description = x.description
            this.displayName = x.displayName
            this.roleArn = x.roleArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateCloudConnectorRequest = CreateCloudConnectorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
