/*
 * Builds the UpdateServiceSetting result from the HTTP call. A non-success status goes to the
 * error path, which always throws, so a response object is only built after a success status. The
 * body is never read, because the builder is given no fields.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateServiceSettingOperationDeserializer : HttpDeserialize<UpdateServiceSettingResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateServiceSettingResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateServiceSettingError(context, call)
        val builder = UpdateServiceSettingResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
