/*
 * Describes a request that registers targets with a maintenance window, with seven optional fields
 * including a target list and a resource-type value. These are set through a Builder and frozen by
 * build into read-only properties. The companion invoke starts from an empty builder, while copy
 * starts from this instance's values, and both apply the caller's block before build. The type
 * follows the value rules of the patch group types, using field-by-field equality and a
 * 31-multiplier hash, with two free-text fields hidden in toString.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterTargetWithMaintenanceWindowRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val ownerInformation: String? = builder.ownerInformation
    public val resourceType: MaintenanceWindowResourceType? = builder.resourceType
    public val targets: List<Target>? = builder.targets
    public val windowId: String? = builder.windowId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterTargetWithMaintenanceWindowRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterTargetWithMaintenanceWindowRequest(")
        append("clientToken=$clientToken,")
        // The description and ownerInformation values are never written out, even when null, so
        // their contents never appear in the returned string, though they still count in equals
        // and hashCode.
        append("description=*** Sensitive Data Redacted ***,")
        append("name=$name,")
        append("ownerInformation=*** Sensitive Data Redacted ***,")
        append("resourceType=$resourceType,")
        append("targets=$targets,")
        append("windowId=$windowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (ownerInformation?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // The list's own hashCode covers its elements in order, so two requests with equal targets
        // in the same order hash alike, and a null list adds 0.
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + (windowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterTargetWithMaintenanceWindowRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (ownerInformation != other.ownerInformation) return false
        if (resourceType != other.resourceType) return false
        // List equality is element-wise and order-sensitive, so the same targets in another order
        // make the requests unequal.
        if (targets != other.targets) return false
        if (windowId != other.windowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegisterTargetWithMaintenanceWindowRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var name: String? = null
        public var ownerInformation: String? = null
        public var resourceType: MaintenanceWindowResourceType? = null
        public var targets: List<Target>? = null
        public var windowId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegisterTargetWithMaintenanceWindowRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            this.ownerInformation = x.ownerInformation
            this.resourceType = x.resourceType
            // Only the list reference is carried over, so the copy and the source share the same
            // list object.
            this.targets = x.targets
            this.windowId = x.windowId
        }

        @PublishedApi
        internal fun build(): RegisterTargetWithMaintenanceWindowRequest = RegisterTargetWithMaintenanceWindowRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
