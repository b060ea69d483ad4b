/*
 * Holds one review of a document version as three optional fields, built through invoke with a
 * Builder block; build copies the Builder's fields into the read-only instance.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One review of a document version.
 */
public class ReviewInformation private constructor(builder: Builder) {
    /**
     * When the review happened.
     */
    public val reviewedTime: Instant? = builder.reviewedTime

    /**
     * Who reviewed.
     */
    public val reviewer: String? = builder.reviewer

    /**
     * The review outcome.
     */
    public val status: ReviewStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReviewInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reviewedTime: Instant? = null

        public var reviewer: String? = null

        /**
         * Can hold ReviewStatus.SdkUnknown, so a when over it needs a branch for that case.
         */
        public var status: ReviewStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReviewInformation = ReviewInformation(this)

        /**
         * Every field is optional, so the Builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
