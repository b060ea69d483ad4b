/*
 * Turns a ModifyDocumentPermission HTTP response into its response model, and passes any
 * non-success status to throwModifyDocumentPermissionError.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ModifyDocumentPermissionOperationDeserializer : HttpDeserializer.NonStreaming<ModifyDocumentPermissionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyDocumentPermissionResponse {
        // throwModifyDocumentPermissionError returns Nothing, so on a non-2xx status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwModifyDocumentPermissionError(context, call, payload)
        }
        // The success response has no members, so the payload is never read on this path.
        val builder = ModifyDocumentPermissionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
