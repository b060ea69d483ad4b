/*
 * Builds the JSON request body for DeleteParameters. It opens a struct with one list field, Names,
 * on a fresh JsonSerializer, writes each name as a string, closes the struct and returns the
 * bytes.
 */
@file:JvmName("DeleteParametersOperationSerializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteParametersOperationBody(context: ExecutionContext, input: DeleteParametersRequest): ByteArray {
    val serializer = JsonSerializer()
        
        run {
            val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(NAMES_DESCRIPTOR)
                
            }
            
            
            val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // Names is written only when non-null, so a null list leaves the key out. An empty list still
    // writes an empty array.
    input.names?.let { inputVal -> 
            objSerializer.listField(NAMES_DESCRIPTOR) {
                for (el0 in inputVal) {
                    serializeString(el0)
                }
                
            }
    }
    
            objSerializer.endStruct()
        }
    
    return serializer.toByteArray()
}
