package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How many targets of one type an execution would run on.
 */
public class TargetPreview private constructor(builder: Builder) {
    /**
     * The number of targets.
     */
    public val count: Int = builder.count

    /**
     * The type of the targets.
     */
    public val targetType: String? = builder.targetType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetPreview = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var count: Int = 0

        public var targetType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetPreview = TargetPreview(this)

        internal fun correctErrors(): Builder = this
    }
}
