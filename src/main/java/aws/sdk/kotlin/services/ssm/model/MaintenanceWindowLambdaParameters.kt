package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inputs of a Lambda task in a maintenance window.
 */
public class MaintenanceWindowLambdaParameters private constructor(builder: Builder) {
    /**
     * Client data passed to the function, base64 encoded.
     */
    public val clientContext: String? = builder.clientContext

    /**
     * The JSON input to the function.
     */
    public val payload: ByteArray? = builder.payload

    /**
     * A version or alias of the function.
     */
    public val qualifier: String? = builder.qualifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowLambdaParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientContext: String? = null

        public var payload: ByteArray? = null

        public var qualifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowLambdaParameters = MaintenanceWindowLambdaParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
