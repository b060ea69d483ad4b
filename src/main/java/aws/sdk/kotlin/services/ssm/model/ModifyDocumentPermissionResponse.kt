package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What the service returns after it changes a document's permissions; it carries no fields.
 */
public class ModifyDocumentPermissionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyDocumentPermissionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ModifyDocumentPermissionResponse = ModifyDocumentPermissionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
