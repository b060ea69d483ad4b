package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One entry in the change history of a parameter.
 */
public class ParameterHistory private constructor(builder: Builder) {
    /**
     * The description this version was stored with.
     */
    public val description: String? = builder.description

    /**
     * The parameter's name.
     */
    public val name: String? = builder.name

    /**
     * The kind of value held.
     */
    public val type: ParameterType? = builder.type

    /**
     * The value of this version.
     */
    public val value: String? = builder.value

    /**
     * The version number.
     */
    public val version: Long = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterHistory = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var name: String? = null

        public var type: ParameterType? = null

        public var value: String? = null

        public var version: Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterHistory = ParameterHistory(this)

        internal fun correctErrors(): Builder = this
    }
}
