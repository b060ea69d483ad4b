/*
 * Carries the OpsItem returned by a read; invoke fills an empty Builder with the caller's block
 * and build copies its one field into a read-only object.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OpsItem asked for.
 */
public class GetOpsItemResponse private constructor(builder: Builder) {
    /**
     * The OpsItem.
     */
    public val opsItem: OpsItem? = builder.opsItem

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOpsItemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var opsItem: OpsItem? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOpsItemResponse = GetOpsItemResponse(this)

        /**
         * Makes no change and returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
