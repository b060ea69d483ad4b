/*
 * Builds the JSON body of a StartSession request from three optional strings and returns its bytes
 * for StartSessionOperationSerializer to wrap as the HTTP body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartSessionRequest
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
internal fun serializeStartSessionOperationBody(context: ExecutionContext, input: StartSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTNAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    // Keys are written in the order DocumentName, Reason, Target. A request with only Target set
    // gives an object holding Target alone, and one with none set gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold a
    // complete JSON object.
    return serializer.toByteArray()
}
