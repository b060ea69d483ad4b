/*
 * Builds the JSON request body for DeleteResourceDataSync by describing the two string fields,
 * then writing whichever of them the request sets and returning the bytes.
 * DeleteResourceDataSyncOperationSerializer uses the result as its HTTP body.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteResourceDataSyncOperationBody(context: ExecutionContext, input: DeleteResourceDataSyncRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor binds a request property to its JSON key and marks it as a string, so
    // syncName is written under "SyncName".
    val SYNCNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncName"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SYNCNAME_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a request with neither name nor type set still yields an
        // empty JSON object.
        input.syncName?.let { field(SYNCNAME_DESCRIPTOR, it) }
        input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
