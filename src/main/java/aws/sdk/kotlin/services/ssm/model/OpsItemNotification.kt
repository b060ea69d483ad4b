package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A topic that is told when an OpsItem changes.
 */
public class OpsItemNotification private constructor(builder: Builder) {
    /**
     * The ARN of the topic.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OpsItemNotification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpsItemNotification = OpsItemNotification(this)

        internal fun correctErrors(): Builder = this
    }
}
