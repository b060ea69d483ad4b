/*
 * States whether command output is sent to CloudWatch Logs and to which log group, as two optional
 * values built through invoke.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where, in CloudWatch Logs, command output goes.
 */
public class CloudWatchOutputConfig private constructor(builder: Builder) {
    public val cloudWatchLogGroupName: String? = builder.cloudWatchLogGroupName
    /**
     * A Boolean? has three states: true, false, and null for not set. Test it with == true rather
     * than treating it as a plain Boolean.
     */
    public val cloudWatchOutputEnabled: Boolean? = builder.cloudWatchOutputEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchOutputConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogGroupName: String? = null
        public var cloudWatchOutputEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchOutputConfig = CloudWatchOutputConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
