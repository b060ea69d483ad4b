/*
 * Holds where an association run's output goes, as one S3 location; invoke applies the caller's
 * block to an empty Builder and build copies the location into a read-only object.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the output of an association run is stored.
 */
public class InstanceAssociationOutputLocation private constructor(builder: Builder) {
    /**
     * The S3 location of the output.
     */
    public val s3Location: S3OutputLocation? = builder.s3Location

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InstanceAssociationOutputLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless set, since build checks nothing.
         */
        public var s3Location: S3OutputLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceAssociationOutputLocation = InstanceAssociationOutputLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
