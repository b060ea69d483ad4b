/*
 * Encodes a DeletePatchBaselineRequest as a JSON object holding at most one string field,
 * BaselineId, and returns its bytes.
 */
@file:JvmName("DeletePatchBaselineOperationSerializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeletePatchBaselineOperationBody(context: ExecutionContext, input: DeletePatchBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
        
        run {
            // The descriptors are rebuilt on every call and only map the Kotlin property to the
            // JSON key BaselineId.
            val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("BaselineId"))
            
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(BASELINEID_DESCRIPTOR)
                
            }
            
            
            val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // A null baselineId is left out, which gives {} as the body. A non-null value is written
    // exactly as given, with no checks here.
    input.baselineId?.let {
        objSerializer.field(BASELINEID_DESCRIPTOR, it)
    }
    
            objSerializer.endStruct()
        }
    
    return serializer.toByteArray()
}
