/*
 * Wraps a single optional attachment name in an immutable value, built by passing a Builder block
 * to the companion invoke.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The name of a file attached to a document.
 */
public class AttachmentInformation private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttachmentInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachmentInformation = AttachmentInformation(this)

        /**
         * Returns the builder unchanged, since the only field is optional and nothing needs
         * repair.
         */
        internal fun correctErrors(): Builder = this
    }
}
