/*
 * Holds one activation record as a read-only snapshot: callers fill a Builder inside the invoke
 * block, build hands that builder to the private constructor, and each property reads the matching
 * builder field once. Every field is nullable and nothing is checked, so an empty block yields an
 * object whose properties are all null.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A code and ID pair with which managed nodes outside the cloud register with the service.
 */
public class Activation private constructor(builder: Builder) {
    public val activationId: String? = builder.activationId
    public val createdDate: Instant? = builder.createdDate
    public val defaultInstanceName: String? = builder.defaultInstanceName
    public val description: String? = builder.description
    public val expirationDate: Instant? = builder.expirationDate
    /**
     * Stored exactly as given and never derived from expirationDate, so the two values can
     * disagree.
     */
    public val expired: Boolean? = builder.expired
    public val iamRole: String? = builder.iamRole
    public val registrationLimit: Int? = builder.registrationLimit
    public val registrationsCount: Int? = builder.registrationsCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Activation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activationId: String? = null
        public var createdDate: Instant? = null
        public var defaultInstanceName: String? = null
        public var description: String? = null
        public var expirationDate: Instant? = null
        public var expired: Boolean? = null
        public var iamRole: String? = null
        public var registrationLimit: Int? = null
        public var registrationsCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Activation = Activation(this)

        /**
         * Returns the builder unchanged, since no field here is required and none needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
