package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where to find a file to attach to a document.
 */
public class AttachmentsSource private constructor(builder: Builder) {
    /**
     * The kind of source, such as a URL.
     */
    public val key: String? = builder.key

    /**
     * The name of the attachment.
     */
    public val name: String? = builder.name

    /**
     * The places the file is read from.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttachmentsSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var name: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachmentsSource = AttachmentsSource(this)

        internal fun correctErrors(): Builder = this
    }
}
