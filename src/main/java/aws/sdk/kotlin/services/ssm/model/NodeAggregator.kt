package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How to group managed nodes when summarizing them.
 */
public class NodeAggregator private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NodeAggregator = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeAggregator = NodeAggregator(this)

        internal fun correctErrors(): Builder = this
    }
}
