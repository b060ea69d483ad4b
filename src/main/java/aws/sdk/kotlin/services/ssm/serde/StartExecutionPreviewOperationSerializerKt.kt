/*
 * Encodes a StartExecutionPreviewRequest as a JSON object with up to three keys: DocumentName,
 * DocumentVersion and ExecutionInputs. Each call rebuilds the field descriptors and registers them
 * with the object descriptor. serializeStruct then writes the fields, and the function returns the
 * resulting bytes.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartExecutionPreviewOperationBody(context: ExecutionContext, input: StartExecutionPreviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val EXECUTIONINPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionInputs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(EXECUTIONINPUTS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object rather than written as JSON null, so with all
        // three null the result is an empty object.
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        
        // ExecutionInputs is a nested struct, so serializeExecutionInputsDocument writes its
        // contents instead of a plain value.
        input.executionInputs?.let { field(EXECUTIONINPUTS_DESCRIPTOR, it, ::serializeExecutionInputsDocument) }
    }
    return serializer.toByteArray()
}
