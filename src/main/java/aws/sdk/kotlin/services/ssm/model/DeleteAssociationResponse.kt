/*
 * Empty result of removing an association; invoke builds it from a Builder that has no fields, so
 * the block passed in can set nothing and may be left empty.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The empty result of removing an association.
 */
public class DeleteAssociationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAssociationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteAssociationResponse = DeleteAssociationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
