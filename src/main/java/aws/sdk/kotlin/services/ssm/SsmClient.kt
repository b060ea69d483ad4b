package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse
import aws.sdk.kotlin.services.ssm.model.DeleteAssociationRequest
import aws.sdk.kotlin.services.ssm.model.DeleteAssociationResponse
import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceRequest
import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceResponse
import aws.sdk.kotlin.services.ssm.model.UpdateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.UpdateAssociationResponse
import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingRequest
import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourcePolicyOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceAssociationsStatusOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceAssociationsStatusOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAssociationsOnceOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAssociationsOnceOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateServiceSettingOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.DeleteResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.UpdateServiceSettingOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.bytesOrNull
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * A client of the SSM service at [endpointUrl], such as `http://127.0.0.1:8080`. Each operation
 * serializes its request, sends it and hands the response to the operation's deserializer, which
 * returns the response or throws the modeled error.
 */
public class SsmClient(public val endpointUrl: String) {
    private val http = HttpClient.newHttpClient()

    public suspend fun cancelCommand(input: CancelCommandRequest): CancelCommandResponse =
        execute("CancelCommand", input, CancelCommandOperationSerializer(), CancelCommandOperationDeserializer())

    public suspend fun getCommandInvocation(input: GetCommandInvocationRequest): GetCommandInvocationResponse =
        execute("GetCommandInvocation", input, GetCommandInvocationOperationSerializer(), GetCommandInvocationOperationDeserializer())

    public suspend fun createAssociation(input: CreateAssociationRequest): CreateAssociationResponse =
        execute("CreateAssociation", input, CreateAssociationOperationSerializer(), CreateAssociationOperationDeserializer())

    public suspend fun updateAssociation(input: UpdateAssociationRequest): UpdateAssociationResponse =
        execute("UpdateAssociation", input, UpdateAssociationOperationSerializer(), UpdateAssociationOperationDeserializer())

    public suspend fun deleteAssociation(input: DeleteAssociationRequest): DeleteAssociationResponse =
        execute("DeleteAssociation", input, DeleteAssociationOperationSerializer(), DeleteAssociationOperationDeserializer())

    public suspend fun startAssociationsOnce(input: StartAssociationsOnceRequest): StartAssociationsOnceResponse =
        execute("StartAssociationsOnce", input, StartAssociationsOnceOperationSerializer(), StartAssociationsOnceOperationDeserializer())

    public suspend fun describeInstanceAssociationsStatus(input: DescribeInstanceAssociationsStatusRequest): DescribeInstanceAssociationsStatusResponse =
        execute("DescribeInstanceAssociationsStatus", input, DescribeInstanceAssociationsStatusOperationSerializer(), DescribeInstanceAssociationsStatusOperationDeserializer())

    public suspend fun updateServiceSetting(input: UpdateServiceSettingRequest): UpdateServiceSettingResponse =
        execute("UpdateServiceSetting", { UpdateServiceSettingOperationSerializer().serialize(it, input) }) { context, call ->
            UpdateServiceSettingOperationDeserializer().deserialize(context, call, call.response.body.bytesOrNull())
        }

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        execute("DeleteResourcePolicy", { DeleteResourcePolicyOperationSerializer().serialize(it, input) }) { context, call ->
            DeleteResourcePolicyOperationDeserializer().deserialize(context, call)
        }

    private suspend fun <I, O> execute(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O = execute(operation, { serializer.serialize(it, input) }) { context, call ->
        deserializer.deserialize(context, call, call.response.body.bytesOrNull())
    }

    // Also serves the older serializer and deserializer shapes of transform/, where an operation
    // has only those.
    private suspend fun <O> execute(
        operation: String,
        serialize: suspend (ExecutionContext) -> HttpRequestBuilder,
        deserialize: suspend (ExecutionContext, HttpCall) -> O,
    ): O {
        val context = ExecutionContext()
        val request = serialize(context)
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytesOrNull() ?: ByteArray(0)))
            .header("X-Amz-Target", "AmazonSSM.$operation")
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        val sent = withContext(Dispatchers.IO) { http.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()) }
        val headers = Headers()
        sent.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        val response = HttpResponse(HttpStatusCode(sent.statusCode()), headers, HttpBody.fromBytes(sent.body()))
        return deserialize(context, HttpCall(response))
    }
}
