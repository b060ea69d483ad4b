/*
 * Carries the resource ID and resource type to read tags for: invoke runs a DSL block on a new
 * Builder, and build copies both builder fields into the read-only properties of the request.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the tags on one resource.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The ID of the resource.
     */
    public val resourceId: String? = builder.resourceId

    /**
     * The kind of the resource.
     */
    public val resourceType: ResourceTypeForTagging? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null

        /**
         * Typed as ResourceTypeForTagging rather than a plain string, so a caller picks from that
         * type's values.
         */
        public var resourceType: ResourceTypeForTagging? = null

        @PublishedApi
        internal constructor()

        /**
         * Does no validation, so a request with resourceId or resourceType still null is built all
         * the same.
         */
        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
