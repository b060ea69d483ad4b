package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestRequest
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestResponse
import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionResponse
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewRequest
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewResponse
import aws.sdk.kotlin.services.ssm.model.StartSessionRequest
import aws.sdk.kotlin.services.ssm.model.StartSessionResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeSessionsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeSessionsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAccessRequestOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAccessRequestOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAutomationExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAutomationExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartChangeRequestExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartChangeRequestExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartExecutionPreviewOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartExecutionPreviewOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartSessionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartSessionOperationSerializer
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

    public suspend fun describeSessions(input: DescribeSessionsRequest): DescribeSessionsResponse =
        execute("DescribeSessions", input, DescribeSessionsOperationSerializer(), DescribeSessionsOperationDeserializer())

    public suspend fun startAccessRequest(input: StartAccessRequestRequest): StartAccessRequestResponse =
        execute("StartAccessRequest", input, StartAccessRequestOperationSerializer(), StartAccessRequestOperationDeserializer())

    public suspend fun startAutomationExecution(input: StartAutomationExecutionRequest): StartAutomationExecutionResponse =
        execute("StartAutomationExecution", input, StartAutomationExecutionOperationSerializer(), StartAutomationExecutionOperationDeserializer())

    public suspend fun startChangeRequestExecution(input: StartChangeRequestExecutionRequest): StartChangeRequestExecutionResponse =
        execute("StartChangeRequestExecution", input, StartChangeRequestExecutionOperationSerializer(), StartChangeRequestExecutionOperationDeserializer())

    public suspend fun startExecutionPreview(input: StartExecutionPreviewRequest): StartExecutionPreviewResponse =
        execute("StartExecutionPreview", input, StartExecutionPreviewOperationSerializer(), StartExecutionPreviewOperationDeserializer())

    public suspend fun startSession(input: StartSessionRequest): StartSessionResponse =
        execute("StartSession", input, StartSessionOperationSerializer(), StartSessionOperationDeserializer())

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
