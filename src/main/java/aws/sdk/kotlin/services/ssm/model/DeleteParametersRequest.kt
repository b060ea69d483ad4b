/*
 * Lists the parameter names to delete in one request; invoke applies a block to a new Builder and
 * build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete several parameters at once.
 */
public class DeleteParametersRequest private constructor(builder: Builder) {
    /**
     * The names of the parameters to delete.
     */
    public val names: List<String>? = builder.names

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteParametersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null until set; build stores this same list reference, not a copy.
         */
        public var names: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteParametersRequest = DeleteParametersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
