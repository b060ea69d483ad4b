package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.DeleteInventoryRequest
import aws.sdk.kotlin.services.ssm.model.DeleteInventoryResponse
import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaRequest
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaResponse
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.model.PutInventoryResponse
import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteInventoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteInventoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetInventorySchemaOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetInventorySchemaOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.PutInventoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.PutInventoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateResourceDataSyncOperationSerializer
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

    public suspend fun putInventory(input: PutInventoryRequest): PutInventoryResponse =
        execute("PutInventory", input, PutInventoryOperationSerializer(), PutInventoryOperationDeserializer())

    public suspend fun deleteInventory(input: DeleteInventoryRequest): DeleteInventoryResponse =
        execute("DeleteInventory", input, DeleteInventoryOperationSerializer(), DeleteInventoryOperationDeserializer())

    public suspend fun getInventorySchema(input: GetInventorySchemaRequest): GetInventorySchemaResponse =
        execute("GetInventorySchema", input, GetInventorySchemaOperationSerializer(), GetInventorySchemaOperationDeserializer())

    public suspend fun createResourceDataSync(input: CreateResourceDataSyncRequest): CreateResourceDataSyncResponse =
        execute("CreateResourceDataSync", input, CreateResourceDataSyncOperationSerializer(), CreateResourceDataSyncOperationDeserializer())

    public suspend fun updateResourceDataSync(input: UpdateResourceDataSyncRequest): UpdateResourceDataSyncResponse =
        execute("UpdateResourceDataSync", input, UpdateResourceDataSyncOperationSerializer(), UpdateResourceDataSyncOperationDeserializer())

    public suspend fun deleteResourceDataSync(input: DeleteResourceDataSyncRequest): DeleteResourceDataSyncResponse =
        execute("DeleteResourceDataSync", input, DeleteResourceDataSyncOperationSerializer(), DeleteResourceDataSyncOperationDeserializer())

    public suspend fun listResourceDataSync(input: ListResourceDataSyncRequest): ListResourceDataSyncResponse =
        execute("ListResourceDataSync", input, ListResourceDataSyncOperationSerializer(), ListResourceDataSyncOperationDeserializer())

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
