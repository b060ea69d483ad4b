/*
 * Holds nothing: invoke runs the block on a new Builder, then build hands that builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of changing a service setting.
 */
public class UpdateServiceSettingResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateServiceSettingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceSettingResponse = UpdateServiceSettingResponse(this)

        /**
         * Returns this same builder, since there is nothing to adjust.
         */
        internal fun correctErrors(): Builder = this
    }
}
