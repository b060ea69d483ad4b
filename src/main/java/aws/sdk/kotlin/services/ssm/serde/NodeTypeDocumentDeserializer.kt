/*
 * Reads a NodeType union from a JSON object whose only known member is Instance, wrapping the
 * nested InstanceInfo result, while any other member becomes NodeType.SdkUnknown.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NodeType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodeTypeDocument(deserializer: Deserializer): NodeType {
    var value: NodeType? = null
    val INSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Instance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        // The IgnoreKey trait names __type as a key the reader skips, so that key does not set the
        // union value.
        trait(IgnoreKey("__type"))
        field(INSTANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when(findNextFieldIndex()) {
                INSTANCE_DESCRIPTOR.index -> value = NodeType.Instance(deserializeInstanceInfoDocument(deserializer))
                null -> break
                else -> {
                    skipValue()
                    // Each key overwrites value, so the last member read wins; for example,
                    // Instance followed by an unknown key yields SdkUnknown.
                    value = NodeType.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null, which is thrown as a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: NodeType")
}
