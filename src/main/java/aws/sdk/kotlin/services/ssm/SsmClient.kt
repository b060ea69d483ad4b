package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionRequest
import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionResponse
import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleRequest
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionResponse
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskInvocationResponse
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskResponse
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowTaskRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowTaskResponse
import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetRequest
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetResponse
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskRequest
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CancelMaintenanceWindowExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelMaintenanceWindowExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTargetFromMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTargetFromMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTaskFromMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTaskFromMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeMaintenanceWindowScheduleOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeMaintenanceWindowScheduleOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionTaskInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionTaskInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionTaskOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowExecutionTaskOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowTaskOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetMaintenanceWindowTaskOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.RegisterTargetWithMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.RegisterTargetWithMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTargetOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTargetOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTaskOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTaskOperationSerializer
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

    public suspend fun createMaintenanceWindow(input: CreateMaintenanceWindowRequest): CreateMaintenanceWindowResponse =
        execute("CreateMaintenanceWindow", input, CreateMaintenanceWindowOperationSerializer(), CreateMaintenanceWindowOperationDeserializer())

    public suspend fun getMaintenanceWindow(input: GetMaintenanceWindowRequest): GetMaintenanceWindowResponse =
        execute("GetMaintenanceWindow", input, GetMaintenanceWindowOperationSerializer(), GetMaintenanceWindowOperationDeserializer())

    public suspend fun deleteMaintenanceWindow(input: DeleteMaintenanceWindowRequest): DeleteMaintenanceWindowResponse =
        execute("DeleteMaintenanceWindow", input, DeleteMaintenanceWindowOperationSerializer(), DeleteMaintenanceWindowOperationDeserializer())

    public suspend fun registerTargetWithMaintenanceWindow(input: RegisterTargetWithMaintenanceWindowRequest): RegisterTargetWithMaintenanceWindowResponse =
        execute("RegisterTargetWithMaintenanceWindow", input, RegisterTargetWithMaintenanceWindowOperationSerializer(), RegisterTargetWithMaintenanceWindowOperationDeserializer())

    public suspend fun updateMaintenanceWindowTarget(input: UpdateMaintenanceWindowTargetRequest): UpdateMaintenanceWindowTargetResponse =
        execute("UpdateMaintenanceWindowTarget", input, UpdateMaintenanceWindowTargetOperationSerializer(), UpdateMaintenanceWindowTargetOperationDeserializer())

    public suspend fun deregisterTargetFromMaintenanceWindow(input: DeregisterTargetFromMaintenanceWindowRequest): DeregisterTargetFromMaintenanceWindowResponse =
        execute("DeregisterTargetFromMaintenanceWindow", input, DeregisterTargetFromMaintenanceWindowOperationSerializer(), DeregisterTargetFromMaintenanceWindowOperationDeserializer())

    public suspend fun getMaintenanceWindowTask(input: GetMaintenanceWindowTaskRequest): GetMaintenanceWindowTaskResponse =
        execute("GetMaintenanceWindowTask", input, GetMaintenanceWindowTaskOperationSerializer(), GetMaintenanceWindowTaskOperationDeserializer())

    public suspend fun updateMaintenanceWindowTask(input: UpdateMaintenanceWindowTaskRequest): UpdateMaintenanceWindowTaskResponse =
        execute("UpdateMaintenanceWindowTask", input, UpdateMaintenanceWindowTaskOperationSerializer(), UpdateMaintenanceWindowTaskOperationDeserializer())

    public suspend fun deregisterTaskFromMaintenanceWindow(input: DeregisterTaskFromMaintenanceWindowRequest): DeregisterTaskFromMaintenanceWindowResponse =
        execute("DeregisterTaskFromMaintenanceWindow", input, DeregisterTaskFromMaintenanceWindowOperationSerializer(), DeregisterTaskFromMaintenanceWindowOperationDeserializer())

    public suspend fun describeMaintenanceWindowSchedule(input: DescribeMaintenanceWindowScheduleRequest): DescribeMaintenanceWindowScheduleResponse =
        execute("DescribeMaintenanceWindowSchedule", input, DescribeMaintenanceWindowScheduleOperationSerializer(), DescribeMaintenanceWindowScheduleOperationDeserializer())

    public suspend fun getMaintenanceWindowExecution(input: GetMaintenanceWindowExecutionRequest): GetMaintenanceWindowExecutionResponse =
        execute("GetMaintenanceWindowExecution", input, GetMaintenanceWindowExecutionOperationSerializer(), GetMaintenanceWindowExecutionOperationDeserializer())

    public suspend fun getMaintenanceWindowExecutionTask(input: GetMaintenanceWindowExecutionTaskRequest): GetMaintenanceWindowExecutionTaskResponse =
        execute("GetMaintenanceWindowExecutionTask", input, GetMaintenanceWindowExecutionTaskOperationSerializer(), GetMaintenanceWindowExecutionTaskOperationDeserializer())

    public suspend fun getMaintenanceWindowExecutionTaskInvocation(input: GetMaintenanceWindowExecutionTaskInvocationRequest): GetMaintenanceWindowExecutionTaskInvocationResponse =
        execute("GetMaintenanceWindowExecutionTaskInvocation", input, GetMaintenanceWindowExecutionTaskInvocationOperationSerializer(), GetMaintenanceWindowExecutionTaskInvocationOperationDeserializer())

    public suspend fun cancelMaintenanceWindowExecution(input: CancelMaintenanceWindowExecutionRequest): CancelMaintenanceWindowExecutionResponse =
        execute("CancelMaintenanceWindowExecution", input, CancelMaintenanceWindowExecutionOperationSerializer(), CancelMaintenanceWindowExecutionOperationDeserializer())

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
