/*
 * Builds the JSON body of a StartAutomationExecution request. DocumentName and DocumentVersion go
 * out as strings, and Parameters goes out as an object whose values are string lists. The
 * serializer is filled inside one serializeStruct call, and its bytes are returned for the
 * operation serializer to wrap as the HTTP body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body; a null member is left out.
 */
internal fun serializeStartAutomationExecutionOperationBody(context: ExecutionContext, input: StartAutomationExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // This descriptor has no serial name because it describes each map value, the inner list, not
    // a named key.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        // Each parameter goes out as a list of strings: {"key": ["a", "b"]}.
        input.parameters?.let {
            // A non-null but empty map still writes "Parameters": {}, and an empty list value
            // writes its key with [].
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((mk1, mv1) in it) {
                    listEntry(mk1, PARAMETERS_C0_DESCRIPTOR) { for (el1 in mv1) { serializeString(el1) } }
                }
            }
        }
    }
    return serializer.toByteArray()
}
