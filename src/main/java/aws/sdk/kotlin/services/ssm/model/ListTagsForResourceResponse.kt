/*
 * Wraps the tag list returned for a resource: invoke runs a DSL block on a new Builder, and build
 * copies the builder's tagList into the read-only property.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The tags on a resource.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The tags.
     */
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Left null unless set, so a response built without tags reports null rather than an empty
         * list.
         */
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
