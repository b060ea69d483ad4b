/*
 * Reads one JSON object into a Node by walking its keys and routing each known one to a builder
 * property. The NodeType and Owner values go to their own deserializers, which use the same
 * deserializer so they consume the nested object in place. Keys that never appear leave their
 * builder property unset.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Node
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNodeDocument(deserializer: Deserializer): Node {
    val builder = Node.Builder()
    val CAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CaptureTime"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NodeType"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Owner"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    // Registering the five field descriptors lets findNextFieldIndex map a JSON key to the
    // matching descriptor index used in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CAPTURETIME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // CaptureTime is read as a count of seconds since the epoch, not as a date string.
                CAPTURETIME_DESCRIPTOR.index -> builder.captureTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeNodeTypeDocument(deserializer)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeNodeOwnerInfoDocument(deserializer)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // A null index ends the object, and any other unmatched key is skipped rather than
                // failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
