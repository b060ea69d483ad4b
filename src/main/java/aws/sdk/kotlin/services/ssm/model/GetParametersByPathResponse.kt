package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the parameters under a path.
 */
public class GetParametersByPathResponse private constructor(builder: Builder) {
    /**
     * The token for the next page; null when there are no more.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The parameters on this page.
     */
    public val parameters: List<Parameter>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetParametersByPathResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetParametersByPathResponse = GetParametersByPathResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
