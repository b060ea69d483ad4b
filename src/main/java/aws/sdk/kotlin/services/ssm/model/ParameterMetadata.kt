package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Facts about a parameter, without its value.
 */
public class ParameterMetadata private constructor(builder: Builder) {
    /**
     * A regular expression the value must match.
     */
    public val allowedPattern: String? = builder.allowedPattern

    /**
     * The parameter's ARN.
     */
    public val arn: String? = builder.arn

    /**
     * The data type of the value.
     */
    public val dataType: String? = builder.dataType

    /**
     * The parameter's description.
     */
    public val description: String? = builder.description

    /**
     * The key used to encrypt a secure value.
     */
    public val keyId: String? = builder.keyId

    /**
     * When the parameter last changed.
     */
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    /**
     * Who last changed the parameter.
     */
    public val lastModifiedUser: String? = builder.lastModifiedUser

    /**
     * The parameter name.
     */
    public val name: String? = builder.name

    /**
     * The policies attached to the parameter.
     */
    public val policies: List<ParameterInlinePolicy>? = builder.policies

    /**
     * The storage tier.
     */
    public val tier: ParameterTier? = builder.tier

    /**
     * The kind of value held.
     */
    public val type: ParameterType? = builder.type

    /**
     * The current version number.
     */
    public val version: Long? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedPattern: String? = null

        public var arn: String? = null

        public var dataType: String? = null

        public var description: String? = null

        public var keyId: String? = null

        public var lastModifiedDate: Instant? = null

        public var lastModifiedUser: String? = null

        public var name: String? = null

        public var policies: List<ParameterInlinePolicy>? = null

        public var tier: ParameterTier? = null

        public var type: ParameterType? = null

        public var version: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterMetadata = ParameterMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
