/*
 * Writes the StartAssociationsOnce input as a JSON object whose one member, AssociationIds, is an
 * array of plain strings. The descriptors are rebuilt on each call, and the bytes are returned
 * after the struct is closed.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartAssociationsOnceOperationBody(context: ExecutionContext, input: StartAssociationsOnceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSOCIATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociationIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null associationIds is left out, giving an object with no fields; for ["a","b"] the
        // output is {"AssociationIds":["a","b"]}.
        input.associationIds?.let { listField(ASSOCIATIONIDS_DESCRIPTOR) {
        for (el0 in it) {
        serializeString(el0)
        }
    } }
    }
    return serializer.toByteArray()
}
