/*
 * Encodes a ListResourceDataSyncRequest as a JSON object for the request body. Each field
 * descriptor gives a member its JSON key and kind, and the object descriptor groups them.
 * serializeStruct then writes only the members that are non-null, so a request with every member
 * null becomes an object with no fields.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListResourceDataSyncOperationBody(context: ExecutionContext, input: ListResourceDataSyncRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SYNCTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SyncType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SYNCTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Example: with maxResults = 10, nextToken = null and syncType = null, only
            // MaxResults: 10 is written, and fields appear in the order of these calls.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.syncType?.let { field(SYNCTYPE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
