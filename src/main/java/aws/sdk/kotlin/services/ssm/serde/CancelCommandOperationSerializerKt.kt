/*
 * Writes a CancelCommandRequest as a JSON object, using the descriptors below to name its keys.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCancelCommandOperationBody(context: ExecutionContext, input: CancelCommandRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null, while a non-null but empty
        // instanceIds still yields an empty array. For commandId "c1" and instanceIds
        // ["i-1","i-2"], the output is {"CommandId":"c1","InstanceIds":["i-1","i-2"]}.
        input.commandId?.let { field(COMMANDID_DESCRIPTOR, it) }
        input.instanceIds?.let { it ->
            listField(INSTANCEIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/**
 * These are private to this file, so other files in the package can declare descriptors with the
 * same names.
 */
private val COMMANDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommandId"))
private val INSTANCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceIds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMANDID_DESCRIPTOR)
    field(INSTANCEIDS_DESCRIPTOR)
}
