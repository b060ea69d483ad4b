package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter as the service returns it for a single-parameter lookup.
 */
public class Parameter private constructor(builder: Builder) {
    /**
     * The parameter's name.
     */
    public val name: String? = builder.name

    /**
     * The kind of value held.
     */
    public val type: ParameterType? = builder.type

    /**
     * The stored value.
     */
    public val value: String? = builder.value

    /**
     * The version of the value.
     */
    public val version: Long = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Parameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var type: ParameterType? = null

        public var value: String? = null

        public var version: Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        internal fun correctErrors(): Builder = this
    }
}
