/*
 * Describes one document as four nullable values: created date, version, name and status. Callers
 * set them in a block passed to invoke, which fills a fresh Builder and copies its values into
 * read-only properties on build.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The main facts about a document: its name, version, state and creation date.
 */
public class DocumentDescription private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder at construction, so later changes to that
     * builder do not reach an object already built.
     */
    public val createdDate: Instant? = builder.createdDate
    public val documentVersion: String? = builder.documentVersion
    public val name: String? = builder.name
    public val status: DocumentStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdDate: Instant? = null
        public var documentVersion: String? = null
        public var name: String? = null
        public var status: DocumentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentDescription = DocumentDescription(this)

        /**
         * Returns the builder unchanged: no defaults are filled in, so unset fields stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
