/*
 * Records one association status. Unlike the other models here, construction enforces that date,
 * message and name are present, while additionalInfo stays optional.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The state of an association at a point in time, with a message that explains it.
 */
public class AssociationStatus private constructor(builder: Builder) {
    public val additionalInfo: String? = builder.additionalInfo
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's date is
     * null, so build fails rather than returning an incomplete status; message and name are
     * checked the same way.
     */
    public val date: Instant = requireNotNull(builder.date) { "A non-null value must be provided for date" }
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val name: AssociationStatusName = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociationStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: String? = null
        public var date: Instant? = null
        public var message: String? = null
        public var name: AssociationStatusName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociationStatus = AssociationStatus(this)

        /**
         * Fills a missing message with an empty string and a missing name with SdkUnknown, so
         * those two checks pass; date has no fallback, so build still throws when it is null.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (name == null) name = AssociationStatusName.SdkUnknown("no value provided")
            return this
        }
    }
}
