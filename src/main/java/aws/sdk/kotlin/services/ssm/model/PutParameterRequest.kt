package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Stores a parameter, or a new version of it where the name is already held.
 */
public class PutParameterRequest private constructor(builder: Builder) {
    /**
     * What the parameter is for.
     */
    public val description: String? = builder.description

    /**
     * The parameter's name, such as `/app/db/host`.
     */
    public val name: String? = builder.name

    /**
     * The kind of value held.
     */
    public val type: ParameterType? = builder.type

    /**
     * The value to store.
     */
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutParameterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var name: String? = null

        public var type: ParameterType? = null

        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutParameterRequest = PutParameterRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
