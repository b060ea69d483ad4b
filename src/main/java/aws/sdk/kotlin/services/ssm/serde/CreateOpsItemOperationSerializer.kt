/*
 * Builds the HTTP request for the CreateOpsItem operation. serialize makes a POST to "/" whose
 * body is the JSON bytes from serializeCreateOpsItemOperationBody. That function describes each
 * request member with a field descriptor and writes every non-null member into a single JSON
 * object. Nested list and map elements go through per-type document serializers. Each call creates
 * its own JsonSerializer, so calls share no state.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateOpsItemRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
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
 * Serializer for CreateOpsItem operation: a POST to "/" with a JSON body.
 */
internal class CreateOpsItemOperationSerializer : HttpSerializer.NonStreaming<CreateOpsItemRequest> {
    /**
     * Returns a new builder on every call. Only the method, path, body and Content-Type are set
     * here; anything else on the request must be added elsewhere.
     */
    override fun serialize(context: ExecutionContext, input: CreateOpsItemRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The whole JSON object is serialized eagerly into a byte array before the request is
            // sent, so the body is not streamed.
            body = HttpBody.fromBytes(serializeCreateOpsItemOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing leaves a Content-Type that is already present unchanged and adds the
                // JSON 1.1 media type only when none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeCreateOpsItemOperationBody(context: ExecutionContext, input: CreateOpsItemRequest): ByteArray {
    // A fresh serializer per call keeps output from separate requests from mixing.
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a value kind. The key strings must match the service's
    // member names exactly, because they become the literal property names in the body.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACTUALENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ActualEndTime"))
    val ACTUALSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ActualStartTime"))
    val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NOTIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Notifications"))
    val OPERATIONALDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OperationalData"))
    val OPSITEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemType"))
    val PLANNEDENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("PlannedEndTime"))
    val PLANNEDSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("PlannedStartTime"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val RELATEDOPSITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedOpsItems"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    // Groups the field descriptors into the descriptor for the top-level JSON object passed to
    // serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACTUALENDTIME_DESCRIPTOR)
        field(ACTUALSTARTTIME_DESCRIPTOR)
        field(CATEGORY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NOTIFICATIONS_DESCRIPTOR)
        field(OPERATIONALDATA_DESCRIPTOR)
        field(OPSITEMTYPE_DESCRIPTOR)
        field(PLANNEDENDTIME_DESCRIPTOR)
        field(PLANNEDSTARTTIME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RELATEDOPSITEMS_DESCRIPTOR)
        field(SEVERITY_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    // Each member is written only when it is non-null, so unset members are left out of the JSON
    // instead of being sent as null. For example, a request with only title = "T" and priority = 2
    // gives {"Priority":2,"Title":"T"}. Keys appear in the order the calls run.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // All four timestamp members use EPOCH_SECONDS, so they are written as numeric seconds
        // rather than date strings.
        input.actualEndTime?.let { field(ACTUALENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.actualStartTime?.let { field(ACTUALSTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.category?.let { field(CATEGORY_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A non-null but empty list still writes the Notifications key, with an array of no
        // elements.
        input.notifications?.let { it ->
            listField(NOTIFICATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so that serializeOpsItemNotificationDocument writes
                    // its own nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeOpsItemNotificationDocument))
                }
            }
        }
        input.operationalData?.let { it ->
            mapField(OPERATIONALDATA_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Map keys are written unchanged. Each value becomes a nested object through
                    // serializeOpsItemDataValueDocument.
                    entry(key, value.asSdkSerializable(::serializeOpsItemDataValueDocument))
                }
            }
        }
        input.opsItemType?.let { field(OPSITEMTYPE_DESCRIPTOR, it) }
        input.plannedEndTime?.let { field(PLANNEDENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.plannedStartTime?.let { field(PLANNEDSTARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // Priority uses the Integer field kind, so it is written as a JSON number.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.relatedOpsItems?.let { it ->
            listField(RELATEDOPSITEMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRelatedOpsItemDocument))
                }
            }
        }
        input.severity?.let { field(SEVERITY_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.tags?.let { it ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Tags use the same list pattern, with serializeTagDocument writing each
                    // element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
    }

    // The returned bytes are the finished JSON object that serialize wraps as the request body.
    return serializer.toByteArray()
}
