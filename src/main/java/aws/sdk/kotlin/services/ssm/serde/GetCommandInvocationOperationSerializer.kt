/*
 * Turns a GetCommandInvocationRequest into an HTTP request for the AWS JSON 1.1 protocol.
 * serialize builds a POST to the root path and takes its body from
 * serializeGetCommandInvocationOperationBody. That function writes the command id, instance id and
 * plugin name as one JSON object. The Content-Type header is added only for a body that isn't
 * HttpBody.Empty, and only if no earlier step has set one.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetCommandInvocationOperationSerializer : HttpSerializer.NonStreaming<GetCommandInvocationRequest> {
    override fun serialize(context: ExecutionContext, input: GetCommandInvocationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            // The whole body is produced as bytes before the header check below, so that check
            // sees the final body.
            body = HttpBody.fromBytes(serializeGetCommandInvocationOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and only fills it in
                // when absent.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeGetCommandInvocationOperationBody(context: ExecutionContext, input: GetCommandInvocationRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMMANDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CommandId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val PLUGINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PluginName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMANDID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(PLUGINNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. For example, commandId "c1" with the other
        // two null gives {"CommandId":"c1"}, and all three null gives {}.
        input.commandId?.let { field(COMMANDID_DESCRIPTOR, it) }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.pluginName?.let { field(PLUGINNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
