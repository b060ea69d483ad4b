/*
 * Holds the metadata of one document attachment as an immutable value, filled by a Builder block
 * through the companion invoke. Every property is optional, and nothing checks it.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A file attached to a document, with its size, checksum and download URL.
 */
public class AttachmentContent private constructor(builder: Builder) {
    /**
     * Read this together with hashType, which names how this checksum was computed.
     */
    public val hash: String? = builder.hash
    public val hashType: AttachmentHashType? = builder.hashType
    public val name: String? = builder.name
    /**
     * Uses a Long, so sizes beyond the Int range fit; null means no size was given.
     */
    public val size: Long? = builder.size
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttachmentContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hash: String? = null
        public var hashType: AttachmentHashType? = null
        public var name: String? = null
        public var size: Long? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttachmentContent = AttachmentContent(this)

        internal fun correctErrors(): Builder = this
    }
}
