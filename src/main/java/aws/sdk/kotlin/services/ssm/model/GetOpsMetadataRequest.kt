/*
 * Names by ARN the OpsMetadata object whose values are read; invoke applies the caller's block to
 * a fresh Builder and build copies the ARN.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the values of an OpsMetadata object.
 */
public class GetOpsMetadataRequest private constructor(builder: Builder) {
    /**
     * The ARN of the OpsMetadata object.
     */
    public val opsMetadataArn: String? = builder.opsMetadataArn

    public companion object {
        /**
         * build checks nothing, so an unset ARN yields a request whose ARN is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetOpsMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsMetadataArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOpsMetadataRequest = GetOpsMetadataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
