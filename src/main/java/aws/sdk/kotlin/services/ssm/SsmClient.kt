package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse
import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.sdk.kotlin.services.ssm.model.DeleteDocumentResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.GetDocumentRequest
import aws.sdk.kotlin.services.ssm.model.GetDocumentResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentsRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentsResponse
import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionRequest
import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionResponse
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataRequest
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataResponse
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentMetadataHistoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentMetadataHistoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentVersionsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentVersionsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ModifyDocumentPermissionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentMetadataOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentMetadataOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.ModifyDocumentPermissionOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.UpdateDocumentOperationDeserializer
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

    public suspend fun createDocument(input: CreateDocumentRequest): CreateDocumentResponse =
        execute("CreateDocument", input, CreateDocumentOperationSerializer(), CreateDocumentOperationDeserializer())

    public suspend fun getDocument(input: GetDocumentRequest): GetDocumentResponse =
        execute("GetDocument", input, GetDocumentOperationSerializer(), GetDocumentOperationDeserializer())

    public suspend fun updateDocument(input: UpdateDocumentRequest): UpdateDocumentResponse =
        execute("UpdateDocument", { UpdateDocumentOperationSerializer().serialize(it, input) }) { context, call ->
            UpdateDocumentOperationDeserializer().deserialize(context, call)
        }

    public suspend fun deleteDocument(input: DeleteDocumentRequest): DeleteDocumentResponse =
        execute("DeleteDocument", input, DeleteDocumentOperationSerializer(), DeleteDocumentOperationDeserializer())

    public suspend fun listDocuments(input: ListDocumentsRequest): ListDocumentsResponse =
        execute("ListDocuments", input, ListDocumentsOperationSerializer(), ListDocumentsOperationDeserializer())

    public suspend fun listDocumentVersions(input: ListDocumentVersionsRequest): ListDocumentVersionsResponse =
        execute("ListDocumentVersions", input, ListDocumentVersionsOperationSerializer(), ListDocumentVersionsOperationDeserializer())

    public suspend fun updateDocumentMetadata(input: UpdateDocumentMetadataRequest): UpdateDocumentMetadataResponse =
        execute("UpdateDocumentMetadata", input, UpdateDocumentMetadataOperationSerializer(), UpdateDocumentMetadataOperationDeserializer())

    public suspend fun listDocumentMetadataHistory(input: ListDocumentMetadataHistoryRequest): ListDocumentMetadataHistoryResponse =
        execute("ListDocumentMetadataHistory", input, ListDocumentMetadataHistoryOperationSerializer(), ListDocumentMetadataHistoryOperationDeserializer())

    public suspend fun modifyDocumentPermission(input: ModifyDocumentPermissionRequest): ModifyDocumentPermissionResponse =
        execute("ModifyDocumentPermission", { ModifyDocumentPermissionOperationSerializer().serialize(it, input) }) { context, call ->
            ModifyDocumentPermissionOperationDeserializer().deserialize(context, call, call.response.body.bytesOrNull())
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
