/*
 * Builds the result of the service-setting update from an HTTP call: a non-success status is
 * handed to throwUpdateServiceSettingError first, and any other status yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateServiceSettingOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceSettingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceSettingResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateServiceSettingError(context, call, payload)
        }

        // No body field is read on success, so whatever the payload holds is ignored here.
        val builder = UpdateServiceSettingResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
