/*
 * Turns a DescribeInstanceInformation HTTP reply into a response object, throwing through the
 * error function on a non-success status and otherwise filling a builder from the payload.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeInstanceInformationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeInstanceInformationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeInstanceInformationResponse =
        if (!call.response.status.isSuccess()) {
            throwDescribeInstanceInformationError(context, call, payload)
        } else {
            val builder = DescribeInstanceInformationResponse.Builder()
            // With no payload the builder stays empty, but correctErrors and build still run on
            // it.
            if (payload != null) {
            deserializeDescribeInstanceInformationOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
