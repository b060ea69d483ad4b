package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to give a service setting a new value.
 */
public class UpdateServiceSettingRequest private constructor(builder: Builder) {
    /**
     * The ID of the setting.
     */
    public val settingId: String? = builder.settingId

    /**
     * The new value of the setting.
     */
    public val settingValue: String? = builder.settingValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateServiceSettingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var settingId: String? = null

        public var settingValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceSettingRequest = UpdateServiceSettingRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
