/*
 * Encodes the cloud-connector validation request as one JSON object holding its connector
 * identifier, page size and page token.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeValidateCloudConnectorOperationBody(context: ExecutionContext, input: ValidateCloudConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and serve only to name the JSON keys and their
    // kinds.
    val CLOUDCONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudConnectorId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDCONNECTORID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Each null input property is left out of the object instead of being written as JSON null.
    // Example: cloudConnectorId "c1", maxResults 10 and no nextToken produce
    // {"CloudConnectorId":"c1","MaxResults":10}.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.cloudConnectorId?.let { field(CLOUDCONNECTORID_DESCRIPTOR, it) }
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
