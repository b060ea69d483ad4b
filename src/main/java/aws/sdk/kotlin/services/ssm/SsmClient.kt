/*
 * Maps each SSM operation to a suspend method that pairs a request serializer with a response
 * deserializer and sends both through one private execute path. The typed execute wraps a
 * NonStreaming pair into two lambdas. The lambda execute then makes a fresh ExecutionContext and
 * lets the serializer fill an HttpRequestBuilder. It replays that builder's method, path, headers
 * and body with java.net.http against endpointUrl, adding an X-Amz-Target header built from the
 * operation name. The reply is rebuilt as a smithy HttpResponse inside an HttpCall and given to
 * the deserializer with the same context. A few operations pair a transform/ serializer or
 * deserializer with a serde/ one and call the lambda execute directly; endpointUrl and the one
 * HttpClient are the only state kept between calls.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.CancelCommandResponse
import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionRequest
import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionResponse
import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.CreateAssociationResponse
import aws.sdk.kotlin.services.ssm.model.CreateCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.CreateCloudConnectorResponse
import aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.CreateDocumentResponse
import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.CreateOpsItemRequest
import aws.sdk.kotlin.services.ssm.model.CreateOpsItemResponse
import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataResponse
import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.DeleteAssociationRequest
import aws.sdk.kotlin.services.ssm.model.DeleteAssociationResponse
import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.sdk.kotlin.services.ssm.model.DeleteDocumentResponse
import aws.sdk.kotlin.services.ssm.model.DeleteInventoryRequest
import aws.sdk.kotlin.services.ssm.model.DeleteInventoryResponse
import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.sdk.kotlin.services.ssm.model.DeleteParametersResponse
import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.DescribeActivationsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeActivationsResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesResponse
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesResponse
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleRequest
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleResponse
import aws.sdk.kotlin.services.ssm.model.DescribeParametersRequest
import aws.sdk.kotlin.services.ssm.model.DescribeParametersResponse
import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateResponse
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.sdk.kotlin.services.ssm.model.GetCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.GetCloudConnectorResponse
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationResponse
import aws.sdk.kotlin.services.ssm.model.GetDocumentRequest
import aws.sdk.kotlin.services.ssm.model.GetDocumentResponse
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaRequest
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaResponse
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
import aws.sdk.kotlin.services.ssm.model.GetOpsItemRequest
import aws.sdk.kotlin.services.ssm.model.GetOpsItemResponse
import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataResponse
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryResponse
import aws.sdk.kotlin.services.ssm.model.GetParameterRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterResponse
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsResponse
import aws.sdk.kotlin.services.ssm.model.ListDocumentsRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentsResponse
import aws.sdk.kotlin.services.ssm.model.ListNodesRequest
import aws.sdk.kotlin.services.ssm.model.ListNodesResponse
import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryRequest
import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryResponse
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionRequest
import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionResponse
import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.model.PutInventoryResponse
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.model.PutParameterResponse
import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupRequest
import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupResponse
import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowResponse
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestRequest
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestResponse
import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceRequest
import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceResponse
import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionResponse
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionResponse
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewRequest
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewResponse
import aws.sdk.kotlin.services.ssm.model.StartSessionRequest
import aws.sdk.kotlin.services.ssm.model.StartSessionResponse
import aws.sdk.kotlin.services.ssm.model.UpdateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.UpdateAssociationResponse
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataRequest
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataResponse
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentResponse
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetRequest
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetResponse
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskRequest
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskResponse
import aws.sdk.kotlin.services.ssm.model.UpdateOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.UpdateOpsMetadataResponse
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineResponse
import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncResponse
import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingRequest
import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingResponse
import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorResponse
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelCommandOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CancelMaintenanceWindowExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CancelMaintenanceWindowExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateCloudConnectorOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateCloudConnectorOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateOpsItemOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateOpsItemOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateOpsMetadataOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateOpsMetadataOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreatePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreatePatchBaselineOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.CreateResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.CreateResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteInventoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteInventoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteParametersOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteParametersOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeletePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeletePatchBaselineOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeleteResourcePolicyOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTargetFromMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTargetFromMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTaskFromMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DeregisterTaskFromMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeActivationsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeActivationsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceAssociationsStatusOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceAssociationsStatusOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceInformationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstanceInformationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePatchesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePatchesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePropertiesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeInstancePropertiesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeMaintenanceWindowScheduleOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeMaintenanceWindowScheduleOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeParametersOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeParametersOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribePatchGroupStateOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribePatchGroupStateOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.DescribeSessionsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.DescribeSessionsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCloudConnectorOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCloudConnectorOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetCommandInvocationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetDocumentOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetInventorySchemaOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetInventorySchemaOperationSerializer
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
import aws.sdk.kotlin.services.ssm.serde.GetOpsItemOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetOpsItemOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetOpsMetadataOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetOpsMetadataOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetParameterHistoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetParameterHistoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetParameterOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetParameterOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.GetParametersByPathOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.GetParametersByPathOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentMetadataHistoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentMetadataHistoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentVersionsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentVersionsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentsOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListDocumentsOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesSummaryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListNodesSummaryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.ModifyDocumentPermissionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.PutInventoryOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.PutInventoryOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.PutParameterOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.RegisterPatchBaselineForPatchGroupOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.RegisterPatchBaselineForPatchGroupOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.RegisterTargetWithMaintenanceWindowOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.RegisterTargetWithMaintenanceWindowOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAccessRequestOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAccessRequestOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAssociationsOnceOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAssociationsOnceOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartAutomationExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartAutomationExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartChangeRequestExecutionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartChangeRequestExecutionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartExecutionPreviewOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartExecutionPreviewOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.StartSessionOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.StartSessionOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateAssociationOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateAssociationOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentMetadataOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentMetadataOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateDocumentOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTargetOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTargetOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTaskOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateMaintenanceWindowTaskOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateOpsMetadataOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateOpsMetadataOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdatePatchBaselineOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdatePatchBaselineOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateResourceDataSyncOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.UpdateResourceDataSyncOperationSerializer
import aws.sdk.kotlin.services.ssm.serde.UpdateServiceSettingOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ValidateCloudConnectorOperationDeserializer
import aws.sdk.kotlin.services.ssm.serde.ValidateCloudConnectorOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.DeleteResourcePolicyOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.ModifyDocumentPermissionOperationSerializer
import aws.sdk.kotlin.services.ssm.transform.PutParameterOperationDeserializer
import aws.sdk.kotlin.services.ssm.transform.UpdateDocumentOperationDeserializer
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
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A client of the SSM service at [endpointUrl], such as `http://127.0.0.1:8080`. Each operation
 * serializes its request, sends it and hands the response to the operation's deserializer, which
 * returns the response or throws the modeled error.
 */
public class SsmClient(public val endpointUrl: String) {
    /**
     * Built once per SsmClient and used by every call, so parallel coroutines on one SsmClient all
     * send through it, which a java.net.http HttpClient allows. newHttpClient keeps the JDK
     * defaults: no request timeout is set, so a call waits as long as the endpoint takes, and
     * redirects are not followed, so a 3xx reply reaches the deserializer as it is.
     */
    private val http = HttpClient.newHttpClient()

    /**
     * The operation string is the only thing that ties this call to the service operation in the
     * X-Amz-Target header, here AmazonSSM.CancelCommand; nothing in this class checks it against
     * the request type, so it must match the service's operation name exactly, case included.
     */
    public suspend fun cancelCommand(input: CancelCommandRequest): CancelCommandResponse =
        execute("CancelCommand", input, CancelCommandOperationSerializer(), CancelCommandOperationDeserializer())

    /**
     * Nothing in execute catches exceptions, so a modeled error thrown by the deserializer reaches
     * the caller unchanged; the example relies on this when it catches SsmException around this
     * call.
     */
    public suspend fun getCommandInvocation(input: GetCommandInvocationRequest): GetCommandInvocationResponse =
        execute("GetCommandInvocation", input, GetCommandInvocationOperationSerializer(), GetCommandInvocationOperationDeserializer())

    /**
     * A new serializer and deserializer object is built on each call, so nothing carries over
     * between calls through them; only the HttpClient is reused.
     */
    public suspend fun createOpsItem(input: CreateOpsItemRequest): CreateOpsItemResponse =
        execute("CreateOpsItem", input, CreateOpsItemOperationSerializer(), CreateOpsItemOperationDeserializer())

    /**
     * This class never picks the HTTP method: a read like this goes out with whatever method the
     * serializer set on the builder, the same as a write.
     */
    public suspend fun getOpsItem(input: GetOpsItemRequest): GetOpsItemResponse =
        execute("GetOpsItem", input, GetOpsItemOperationSerializer(), GetOpsItemOperationDeserializer())

    public suspend fun createOpsMetadata(input: CreateOpsMetadataRequest): CreateOpsMetadataResponse =
        execute("CreateOpsMetadata", input, CreateOpsMetadataOperationSerializer(), CreateOpsMetadataOperationDeserializer())

    public suspend fun getOpsMetadata(input: GetOpsMetadataRequest): GetOpsMetadataResponse =
        execute("GetOpsMetadata", input, GetOpsMetadataOperationSerializer(), GetOpsMetadataOperationDeserializer())

    public suspend fun updateOpsMetadata(input: UpdateOpsMetadataRequest): UpdateOpsMetadataResponse =
        execute("UpdateOpsMetadata", input, UpdateOpsMetadataOperationSerializer(), UpdateOpsMetadataOperationDeserializer())

    public suspend fun createCloudConnector(input: CreateCloudConnectorRequest): CreateCloudConnectorResponse =
        execute("CreateCloudConnector", input, CreateCloudConnectorOperationSerializer(), CreateCloudConnectorOperationDeserializer())

    public suspend fun getCloudConnector(input: GetCloudConnectorRequest): GetCloudConnectorResponse =
        execute("GetCloudConnector", input, GetCloudConnectorOperationSerializer(), GetCloudConnectorOperationDeserializer())

    public suspend fun validateCloudConnector(input: ValidateCloudConnectorRequest): ValidateCloudConnectorResponse =
        execute("ValidateCloudConnector", input, ValidateCloudConnectorOperationSerializer(), ValidateCloudConnectorOperationDeserializer())

    public suspend fun deleteParameters(input: DeleteParametersRequest): DeleteParametersResponse =
        execute("DeleteParameters", input, DeleteParametersOperationSerializer(), DeleteParametersOperationDeserializer())

    /**
     * Each call sends exactly one HTTP request; no method here repeats a call, neither to fetch
     * further results nor after a failed send, so a caller that wants more must call again itself.
     */
    public suspend fun describeParameters(input: DescribeParametersRequest): DescribeParametersResponse =
        execute("DescribeParameters", input, DescribeParametersOperationSerializer(), DescribeParametersOperationDeserializer())

    /**
     * Goes to the same endpointUrl through the same HttpClient as putParameter; the two differ
     * only in X-Amz-Target and in what their serializers write, which is how the example reads
     * back the value it just put.
     */
    public suspend fun getParameter(input: GetParameterRequest): GetParameterResponse =
        execute("GetParameter", input, GetParameterOperationSerializer(), GetParameterOperationDeserializer())

    public suspend fun getParameterHistory(input: GetParameterHistoryRequest): GetParameterHistoryResponse =
        execute("GetParameterHistory", input, GetParameterHistoryOperationSerializer(), GetParameterHistoryOperationDeserializer())

    public suspend fun getParametersByPath(input: GetParametersByPathRequest): GetParametersByPathResponse =
        execute("GetParametersByPath", input, GetParametersByPathOperationSerializer(), GetParametersByPathOperationDeserializer())

    /**
     * Goes through the lambda overload, pairing the serde/ serializer with the transform/
     * deserializer; that deserializer is called with context and call only, so it gets the body
     * through call.response rather than as bytes read beforehand.
     */
    public suspend fun putParameter(input: PutParameterRequest): PutParameterResponse =
        execute("PutParameter", { PutParameterOperationSerializer().serialize(it, input) }) { context, call -> PutParameterOperationDeserializer().deserialize(context, call) }

    public suspend fun describeSessions(input: DescribeSessionsRequest): DescribeSessionsResponse =
        execute("DescribeSessions", input, DescribeSessionsOperationSerializer(), DescribeSessionsOperationDeserializer())

    public suspend fun startAccessRequest(input: StartAccessRequestRequest): StartAccessRequestResponse =
        execute("StartAccessRequest", input, StartAccessRequestOperationSerializer(), StartAccessRequestOperationDeserializer())

    /**
     * The request is sent at most once; if the send throws after the request has left, nothing
     * here records or retries it, so the caller can't learn from this method whether the execution
     * started.
     */
    public suspend fun startAutomationExecution(input: StartAutomationExecutionRequest): StartAutomationExecutionResponse =
        execute("StartAutomationExecution", input, StartAutomationExecutionOperationSerializer(), StartAutomationExecutionOperationDeserializer())

    public suspend fun startChangeRequestExecution(input: StartChangeRequestExecutionRequest): StartChangeRequestExecutionResponse =
        execute("StartChangeRequestExecution", input, StartChangeRequestExecutionOperationSerializer(), StartChangeRequestExecutionOperationDeserializer())

    public suspend fun startExecutionPreview(input: StartExecutionPreviewRequest): StartExecutionPreviewResponse =
        execute("StartExecutionPreview", input, StartExecutionPreviewOperationSerializer(), StartExecutionPreviewOperationDeserializer())

    /**
     * As with every operation, the whole reply body is read into a byte array before the
     * deserializer sees any of it, since execute asks the JDK for the body as bytes.
     */
    public suspend fun startSession(input: StartSessionRequest): StartSessionResponse =
        execute("StartSession", input, StartSessionOperationSerializer(), StartSessionOperationDeserializer())

    /**
     * Suspends the calling coroutine while the blocking send runs on Dispatchers.IO, so many such
     * calls can wait at once on the shared HttpClient without holding the caller's thread.
     */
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

    /**
     * Content type and any other request header come only from what the serializer put on the
     * builder; execute itself adds X-Amz-Target alone.
     */
    public suspend fun createDocument(input: CreateDocumentRequest): CreateDocumentResponse =
        execute("CreateDocument", input, CreateDocumentOperationSerializer(), CreateDocumentOperationDeserializer())

    public suspend fun getDocument(input: GetDocumentRequest): GetDocumentResponse =
        execute("GetDocument", input, GetDocumentOperationSerializer(), GetDocumentOperationDeserializer())

    /**
     * Uses the lambda overload with the serde/ serializer and the transform/ deserializer, which
     * takes context and call only and so reads the body from call.response itself.
     */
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

    /**
     * Here the serializer is the transform/ one and the deserializer the serde/ one, so the lambda
     * repeats what the typed overload does for the deserializer: it reads the body with
     * bytesOrNull and passes those bytes, null when there are none, as the third argument.
     */
    public suspend fun modifyDocumentPermission(input: ModifyDocumentPermissionRequest): ModifyDocumentPermissionResponse =
        execute("ModifyDocumentPermission", { ModifyDocumentPermissionOperationSerializer().serialize(it, input) }) { context, call ->
            ModifyDocumentPermissionOperationDeserializer().deserialize(context, call, call.response.body.bytesOrNull())
        }

    /**
     * The serialized inventory is published as a single byte array with ofByteArray, so the whole
     * request body is held in memory before sending.
     */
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

    /**
     * Same mix as modifyDocumentPermission: a transform/ serializer called on the context, and a
     * serde/ deserializer that gets the body bytes read with bytesOrNull, null when there are
     * none.
     */
    public suspend fun updateServiceSetting(input: UpdateServiceSettingRequest): UpdateServiceSettingResponse =
        execute("UpdateServiceSetting", { UpdateServiceSettingOperationSerializer().serialize(it, input) }) { context, call ->
            UpdateServiceSettingOperationDeserializer().deserialize(context, call, call.response.body.bytesOrNull())
        }

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * Lambda overload with the serde/ serializer and the transform/ deserializer; the deserializer
     * receives no bytes argument and works from the HttpCall alone.
     */
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        execute("DeleteResourcePolicy", { DeleteResourcePolicyOperationSerializer().serialize(it, input) }) { context, call ->
            DeleteResourcePolicyOperationDeserializer().deserialize(context, call)
        }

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

    /**
     * A new operation follows the same pattern: request and response types, a serializer and
     * deserializer, the exact operation name, and the lambda overload whenever one of the pair
     * comes from transform/.
     */
    public suspend fun listNodesSummary(input: ListNodesSummaryRequest): ListNodesSummaryResponse =
        execute("ListNodesSummary", input, ListNodesSummaryOperationSerializer(), ListNodesSummaryOperationDeserializer())

    /**
     * Adapts a NonStreaming serializer and deserializer to the lambda overload: the serializer is
     * called with the context and the captured input, and the deserializer gets context, call and
     * the body bytes from bytesOrNull, which may be null when the body has none.
     */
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
        // One ExecutionContext per call, handed to both serialize and deserialize, so attributes
        // the serializer puts on it are visible to the deserializer; it is dropped when the call
        // returns and never shared with another call.
        val context = ExecutionContext()
        // Only the builder's URL path, method, headers and body are used below; anything else the
        // serializer sets on it has no effect on what is sent.
        val request = serialize(context)
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytesOrNull() ?: ByteArray(0)))
            .header("X-Amz-Target", "AmazonSSM.$operation")
        // Serializer headers are added after X-Amz-Target, and HttpRequest.Builder.header appends
        // rather than replaces, so a serializer that also sets X-Amz-Target sends both values. The
        // JDK rejects restricted names such as Host, Connection or Content-Length with
        // IllegalArgumentException, so a serializer setting one fails the call here before
        // anything is sent; the JDK derives Content-Length from the byte array itself.
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        // send blocks its thread until the full body has arrived, so it runs on Dispatchers.IO
        // instead of the caller's thread. Cancelling the coroutine does not interrupt the blocked
        // send; withContext throws CancellationException only once send returns. IOException or
        // InterruptedException from send leave execute unchanged, and the deserializer is never
        // called.
        val sent = withContext(Dispatchers.IO) { http.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()) }
        val headers = Headers()
        // Only the first value of each response header name is kept, so a header the endpoint
        // repeats, for example two Set-Cookie lines, arrives with one value; a name whose value
        // list is empty is skipped by firstOrNull.
        sent.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        // The status code is passed through without any check: a 400 or 500 reply is rebuilt and
        // deserialized exactly like a 200, and telling success from error is left entirely to the
        // deserializer. The body is the complete byte array from the JDK, an empty array when the
        // reply has none.
        val response = HttpResponse(HttpStatusCode(sent.statusCode()), headers, HttpBody.fromBytes(sent.body()))
        // The deserializer gets the same context the serializer filled; whatever it returns is the
        // operation's result, and whatever it throws leaves the public method as is.
        return deserialize(context, HttpCall(response))
    }
}
