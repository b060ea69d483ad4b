package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and values that narrow a list of maintenance window items.
 */
public class MaintenanceWindowFilter private constructor(builder: Builder) {
    /**
     * The name of the filter.
     */
    public val key: String? = builder.key

    /**
     * The values to match.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MaintenanceWindowFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MaintenanceWindowFilter = MaintenanceWindowFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
