package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The answer to storing a parameter.
 */
public class PutParameterResponse private constructor(builder: Builder) {
    /**
     * The version that the stored value got: 1 for a new name, one more on each overwrite.
     */
    public val version: Long = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutParameterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var version: Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutParameterResponse = PutParameterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
