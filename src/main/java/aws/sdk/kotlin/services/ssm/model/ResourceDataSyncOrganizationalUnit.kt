/*
 * Holds one organizational unit ID for a resource data sync, built through a Builder. The ID is
 * optional, so an empty block builds an instance whose ID is null.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An organizational unit that a resource data sync covers.
 */
public class ResourceDataSyncOrganizationalUnit private constructor(builder: Builder) {
    /**
     * The organizational unit ID.
     */
    public val organizationalUnitId: String? = builder.organizationalUnitId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceDataSyncOrganizationalUnit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var organizationalUnitId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDataSyncOrganizationalUnit = ResourceDataSyncOrganizationalUnit(this)

        /**
         * Returns the same builder, because the only field may be null and nothing needs a
         * default.
         */
        internal fun correctErrors(): Builder = this
    }
}
