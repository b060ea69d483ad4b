/*
 * Turns a DeleteInventoryRequest into an HTTP POST to the root path, with a JSON object as the
 * body. serialize sets the method and path, then hands the request and the execution context to
 * the private body function. That function declares one field descriptor per JSON key, registers
 * them in an object descriptor, and writes the request's values through a JsonSerializer. The
 * resulting bytes become the request body, and a Content-Type header is added only when that body
 * is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteInventoryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeleteInventoryOperationSerializer : HttpSerializer.NonStreaming<DeleteInventoryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteInventoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteInventoryOperationBody(context, input))
        // An empty body gets no Content-Type header, so the header is only requested when there is
        // JSON to describe.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteInventoryOperationBody(context: ExecutionContext, input: DeleteInventoryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and the JsonSerialName strings are the wire keys; for
    // example, clientToken goes out as "ClientToken".
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val SCHEMADELETEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SchemaDeleteOption"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypeName"))
    // The object descriptor has to list each field that serializeStruct writes below, since
    // field() calls refer to these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(SCHEMADELETEOPTION_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    // ClientToken is always written, while the other three keys are written only when their value
    // is non-null, so an unset dryRun produces no "DryRun" key at all rather than a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated from the context's provider
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        // The enum is written through its value property, so the string sent is whatever value
        // holds.
        input.schemaDeleteOption?.let { field(SCHEMADELETEOPTION_DESCRIPTOR, it.value) }
        input.typeName?.let { field(TYPENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
