package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.DescribeActivationsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeActivationsResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesResponse
import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.ListNodesRequest
import aws.sdk.kotlin.services.ssm.model.ListNodesResponse
import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryRequest
import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryResponse
import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupRequest
import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupResponse
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreatePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreatePatchBaselineOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeletePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeletePatchBaselineOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeActivationsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeActivationsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceInformationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceInformationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePatchesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePatchesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePropertiesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePropertiesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribePatchGroupStateOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribePatchGroupStateOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesSummaryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesSummaryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.RegisterPatchBaselineForPatchGroupOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.RegisterPatchBaselineForPatchGroupOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdatePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdatePatchBaselineOperationSerializer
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

    public suspend fun createPatchBaseline(input: CreatePatchBaselineRequest): CreatePatchBaselineResponse =
        execute("CreatePatchBaseline", input, CreatePatchBaselineOperationSerializer(), CreatePatchBaselineOperationDeserializer())

    public suspend fun updatePatchBaseline(input: UpdatePatchBaselineRequest): UpdatePatchBaselineResponse =
        execute("UpdatePatchBaseline", input, UpdatePatchBaselineOperationSerializer(), UpdatePatchBaselineOperationDeserializer())

    public suspend fun deletePatchBaseline(input: DeletePatchBaselineRequest): DeletePatchBaselineResponse =
        execute("DeletePatchBaseline", input, DeletePatchBaselineOperationSerializer(), DeletePatchBaselineOperationDeserializer())

    public suspend fun registerPatchBaselineForPatchGroup(input: RegisterPatchBaselineForPatchGroupRequest): RegisterPatchBaselineForPatchGroupResponse =
        execute("RegisterPatchBaselineForPatchGroup", input, RegisterPatchBaselineForPatchGroupOperationSerializer(), RegisterPatchBaselineForPatchGroupOperationDeserializer())

    public suspend fun describePatchGroupState(input: DescribePatchGroupStateRequest): DescribePatchGroupStateResponse =
        execute("DescribePatchGroupState", input, DescribePatchGroupStateOperationSerializer(), DescribePatchGroupStateOperationDeserializer())

    public suspend fun describeInstancePatches(input: DescribeInstancePatchesRequest): DescribeInstancePatchesResponse =
        execute("DescribeInstancePatches", input, DescribeInstancePatchesOperationSerializer(), DescribeInstancePatchesOperationDeserializer())

    public suspend fun describeInstanceInformation(input: DescribeInstanceInformationRequest): DescribeInstanceInformationResponse =
        execute("DescribeInstanceInformation", input, DescribeInstanceInformationOperationSerializer(), DescribeInstanceInformationOperationDeserializer())

    public suspend fun describeInstanceProperties(input: DescribeInstancePropertiesRequest): DescribeInstancePropertiesResponse =
        execute("DescribeInstanceProperties", input, DescribeInstancePropertiesOperationSerializer(), DescribeInstancePropertiesOperationDeserializer())

    public suspend fun describeActivations(input: DescribeActivationsRequest): DescribeActivationsResponse =
        execute("DescribeActivations", input, DescribeActivationsOperationSerializer(), DescribeActivationsOperationDeserializer())

    public suspend fun listNodes(input: ListNodesRequest): ListNodesResponse =
        execute("ListNodes", input, ListNodesOperationSerializer(), ListNodesOperationDeserializer())

    public suspend fun listNodesSummary(input: ListNodesSummaryRequest): ListNodesSummaryResponse =
        execute("ListNodesSummary", input, ListNodesSummaryOperationSerializer(), ListNodesSummaryOperationDeserializer())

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
