/*
 * Turns a CreateMaintenanceWindowRequest into an HTTP POST to "/" with a JSON body. The serializer
 * class sets the method and path, asks the body function for bytes, and adds a JSON 1.1
 * Content-Type when that body is not empty. The body function declares six scalar members and
 * writes each non-null one in a fixed order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The class holds no state, so one instance can serialize any number of requests.
 */
internal class CreateMaintenanceWindowOperationSerializer : HttpSerializer.NonStreaming<CreateMaintenanceWindowRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMaintenanceWindowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateMaintenanceWindowOperationBody(context, input))
        // The header is added only for a non-empty body, and it never replaces a Content-Type that
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object; null members are left out.
 */
internal fun serializeCreateMaintenanceWindowOperationBody(context: ExecutionContext, input: CreateMaintenanceWindowRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowUnassociatedTargets"))
    val CUTOFF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Cutoff"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR)
        field(CUTOFF_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this order and absent ones are skipped. For example, cutoff 1,
        // duration 3, name "w" and all others null give {"Cutoff":1,"Duration":3,"Name":"w"}.
        input.allowUnassociatedTargets?.let { field(ALLOWUNASSOCIATEDTARGETS_DESCRIPTOR, it) }
        input.cutoff?.let { field(CUTOFF_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it) }
    }
    // The struct block has closed the JSON object by this point, so the bytes hold everything
    // written above.
    return serializer.toByteArray()
}
