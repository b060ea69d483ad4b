/*
 * Turns the HTTP call for cloud-connector validation into a typed response. Error statuses go to
 * throwValidateCloudConnectorError, which is declared to return Nothing. Success bodies are parsed
 * into the builder by deserializeValidateCloudConnectorOperationBody before it is built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidateCloudConnectorOperationDeserializer : HttpDeserializer.NonStreaming<ValidateCloudConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateCloudConnectorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwValidateCloudConnectorError(context, call, payload)
        }

        val builder = ValidateCloudConnectorResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeValidateCloudConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
