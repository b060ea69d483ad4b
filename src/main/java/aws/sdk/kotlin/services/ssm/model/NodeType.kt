package aws.sdk.kotlin.services.ssm.model

/**
 * A structure that defines the type of nodes to return.
 */
sealed class NodeType {

    /**
     * Returns the corresponding [InstanceInfo] value if this instance represents [Instance] or `null` otherwise
     */
    public fun asInstanceOrNull(): InstanceInfo? = (this as? Instance)?.value

    /**
     * Returns the corresponding [InstanceInfo] value if this instance represents [Instance] or fails otherwise
     */
    public fun asInstance(): InstanceInfo = (this as Instance).value

    /**
     * Deploy type for an instance.
     */
    data class Instance(val value: InstanceInfo) : NodeType()

    /**
     * The value is not one of the defined variants and hence has been set to an unknown value.
     */
    object SdkUnknown : NodeType()
}
