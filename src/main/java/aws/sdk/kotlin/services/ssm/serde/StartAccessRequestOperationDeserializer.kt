/*
 * Maps the HTTP reply to StartAccessRequest onto a response object: a failed status is passed to
 * the error function first, and only after that is a builder filled from the body and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.StartAccessRequestResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartAccessRequestOperationDeserializer : HttpDeserializer.NonStreaming<StartAccessRequestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAccessRequestResponse {
        if (!call.response.status.isSuccess()) {
            throwStartAccessRequestError(context, call, payload)
        }
        val builder = StartAccessRequestResponse.Builder()
        if (payload != null) {
            deserializeStartAccessRequestOperationBody(builder, payload)
        }
        // correctErrors runs before build, so whatever it adjusts is part of the returned object.
        builder.correctErrors()
        return builder.build()
    }
}
