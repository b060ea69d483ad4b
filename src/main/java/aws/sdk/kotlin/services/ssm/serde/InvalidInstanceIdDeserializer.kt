/*
 * Converts an InvalidInstanceId error response into its model: with a body present,
 * deserializeInvalidInstanceIdError fills the builder's message, and in every case correctErrors
 * runs before build returns the instance.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidInstanceId
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidInstanceIdDeserializer : HttpDeserializer.NonStreaming<InvalidInstanceId> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInstanceId {
        val builder = InvalidInstanceId.Builder()
        if (payload != null) {
            deserializeInvalidInstanceIdError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
