package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for every stored version of one parameter, one page at a time.
 */
public class GetParameterHistoryRequest private constructor(builder: Builder) {
    /**
     * The largest number of versions to return in one page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The parameter's name.
     */
    public val name: String? = builder.name

    /**
     * The token that a previous page returned, to resume from.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetParameterHistoryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var name: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetParameterHistoryRequest = GetParameterHistoryRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
