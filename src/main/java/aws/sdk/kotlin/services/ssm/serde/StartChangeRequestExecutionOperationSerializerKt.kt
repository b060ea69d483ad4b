/*
 * Builds the JSON request body for starting a change-request execution. Field descriptors pair
 * each JSON key with its kind and are grouped into one object descriptor. Each input property that
 * is not null is then written into a single JSON object, and the finished bytes are returned.
 * Runbook and tag elements are written as nested objects by serializeRunbookDocument and
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A property that is null is left out of the JSON entirely rather than written as null, so an
 * input with every property null yields an empty object.
 */
internal fun serializeStartChangeRequestExecutionOperationBody(context: ExecutionContext, input: StartChangeRequestExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTOAPPROVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoApprove"))
    val CHANGEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeDetails"))
    val CHANGEREQUESTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChangeRequestName"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes each value of the Parameters map: each value is a list of strings, so it has kind
    // List and no JSON name, because the map key supplies the name.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val RUNBOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Runbooks"))
    val SCHEDULEDENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledEndTime"))
    val SCHEDULEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScheduledTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOAPPROVE_DESCRIPTOR)
        field(CHANGEDETAILS_DESCRIPTOR)
        field(CHANGEREQUESTNAME_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RUNBOOKS_DESCRIPTOR)
        field(SCHEDULEDENDTIME_DESCRIPTOR)
        field(SCHEDULEDTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.autoApprove?.let { field(AUTOAPPROVE_DESCRIPTOR, it) }
        input.changeDetails?.let { field(CHANGEDETAILS_DESCRIPTOR, it) }
        input.changeRequestName?.let { field(CHANGEREQUESTNAME_DESCRIPTOR, it) }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.documentName?.let { field(DOCUMENTNAME_DESCRIPTOR, it) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        // Each map entry becomes a key whose value is a JSON array of its strings in list order;
        // for example, key a with list x, y gives "Parameters":{"a":["x","y"]}.
        input.parameters?.let {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((mk1, mv1) in it) {
                    listEntry(mk1, PARAMETERS_C0_DESCRIPTOR) { for (el1 in mv1) { serializeString(el1) } }
                }
            }
        }
        // Each runbook becomes one nested object in the Runbooks array, in the order of the input
        // list.
        input.runbooks?.let {
            listField(RUNBOOKS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRunbookDocument))
                }
            }
        }
        // Both scheduled times are written in epoch-seconds form, not as date strings.
        input.scheduledEndTime?.let { field(SCHEDULEDENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.scheduledTime?.let { field(SCHEDULEDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // Tags follow the same pattern as runbooks, with one nested object for each element.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
