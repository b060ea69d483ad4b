package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the patch state counts of the managed nodes in a patch group.
 */
public class DescribePatchGroupStateRequest private constructor(builder: Builder) {
    /**
     * The name of the patch group.
     */
    public val patchGroup: String? = builder.patchGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribePatchGroupStateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var patchGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribePatchGroupStateRequest = DescribePatchGroupStateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
