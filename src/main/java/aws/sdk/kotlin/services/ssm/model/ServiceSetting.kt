package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A service setting: its ID, current value and when and by whom it was last changed.
 */
public class ServiceSetting private constructor(builder: Builder) {
    /**
     * The ARN of the setting.
     */
    public val arn: String? = builder.arn

    /**
     * When the setting was last changed.
     */
    public val lastModifiedDate: Instant? = builder.lastModifiedDate

    /**
     * Who last changed the setting.
     */
    public val lastModifiedUser: String? = builder.lastModifiedUser

    /**
     * The ID of the setting.
     */
    public val settingId: String? = builder.settingId

    /**
     * The current value of the setting.
     */
    public val settingValue: String? = builder.settingValue

    /**
     * Whether the setting holds its default or a changed value.
     */
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceSetting = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var lastModifiedDate: Instant? = null

        public var lastModifiedUser: String? = null

        public var settingId: String? = null

        public var settingValue: String? = null

        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceSetting = ServiceSetting(this)

        internal fun correctErrors(): Builder = this
    }
}
