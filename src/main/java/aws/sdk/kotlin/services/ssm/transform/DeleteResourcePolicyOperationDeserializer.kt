/*
 * Turns the HTTP reply to DeleteResourcePolicy into a response object. For an error status it
 * reads the whole body first and passes those bytes to throwDeleteResourcePolicyError. A success
 * status yields an empty response built without reading the body.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.ssm.serde.throwDeleteResourcePolicyError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteResourcePolicyOperationDeserializer : HttpDeserialize<DeleteResourcePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteResourcePolicyResponse {
        val response = call.response
        // Here the caller reads the payload and passes it as a third argument. The
        // DeleteResourceDataSync error function reads the body itself.
        if (!response.status.isSuccess()) throwDeleteResourcePolicyError(context, call, response.body.readAll())

        // No response fields come from the body, so success needs only a fresh builder.
        val builder = DeleteResourcePolicyResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
