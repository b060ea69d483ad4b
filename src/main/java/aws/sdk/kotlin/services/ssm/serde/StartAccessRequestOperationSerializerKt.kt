/*
 * Builds the JSON request body for StartAccessRequest. A struct descriptor naming Reason, Tags and
 * Targets is built on each call. Each non-null input member is then written in turn, and the
 * serializer's bytes are returned. Tags and Targets are lists whose elements are written as nested
 * objects by serializeTagDocument and serializeTargetDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAccessRequestRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartAccessRequestOperationBody(context: ExecutionContext, input: StartAccessRequestRequest): ByteArray {
    val serializer = JsonSerializer()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is omitted rather than written as null, so an input with all three members
        // null yields a struct with no fields.
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
        for (el0 in it) {
        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
        }
    } }
        input.targets?.let { listField(TARGETS_DESCRIPTOR) {
        for (el0 in it) {
        serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
        }
    } }
    }
    return serializer.toByteArray()
}
