/*
 * Writes the patch-group registration request as a JSON object with up to two string keys,
 * BaselineId and PatchGroup, and returns the encoded bytes that the request serializer puts in the
 * HTTP body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterPatchBaselineForPatchGroupOperationBody(context: ExecutionContext, input: RegisterPatchBaselineForPatchGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val PATCHGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINEID_DESCRIPTOR)
        field(PATCHGROUP_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; with both null the result
        // is an empty object, {}.
        input.baselineId?.let { field(BASELINEID_DESCRIPTOR, it) }
        input.patchGroup?.let { field(PATCHGROUP_DESCRIPTOR, it) }
    }

    // The bytes are taken after serializeStruct has closed the object.
    return serializer.toByteArray()
}
