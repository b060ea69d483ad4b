package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One entry in the change history of a parameter.
 */
public class ParameterHistory private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterHistory = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterHistory = ParameterHistory(this)

        internal fun correctErrors(): Builder = this
    }
}
