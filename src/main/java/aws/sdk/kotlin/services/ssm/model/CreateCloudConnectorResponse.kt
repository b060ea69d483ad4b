package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCloudConnectorResponse private constructor(builder: Builder) {
    /**
     * The unique identifier assigned to the newly created cloud connector configuration.
     */
    public val cloudConnectorId: String? = builder.cloudConnectorId

    public companion object {
        /**
         * The identifier starts null and stays null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateCloudConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCloudConnectorResponse(")
        // A missing identifier prints as "null".
        append("cloudConnectorId=$cloudConnectorId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, so equal instances, including two with no identifier,
        // hash the same.
        var result = cloudConnectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCloudConnectorResponse

        if (cloudConnectorId != other.cloudConnectorId) return false

        return true
    }

    /**
     * Create a copy of this instance, applying [block] to a builder pre-populated with its property values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateCloudConnectorResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier assigned to the newly created cloud connector configuration.
         */
        public var cloudConnectorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCloudConnectorResponse) : this() {
            // Seeds the builder with the existing identifier; the copy block may overwrite or
            // clear it.
            this.cloudConnectorId = x.cloudConnectorId
        }

        @PublishedApi
        internal fun build(): CreateCloudConnectorResponse = CreateCloudConnectorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
