package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which of the named parameters were deleted, and which were not found.
 */
public class DeleteParametersResponse private constructor(builder: Builder) {
    /**
     * The names that were deleted.
     */
    public val deletedParameters: List<String>? = builder.deletedParameters

    /**
     * The names that named no parameter.
     */
    public val invalidParameters: List<String>? = builder.invalidParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteParametersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deletedParameters: List<String>? = null

        public var invalidParameters: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteParametersResponse = DeleteParametersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
