/*
 * Turns a TargetNotConnected error response into its model by filling a builder, running
 * correctErrors on it and then building it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.TargetNotConnected
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TargetNotConnectedDeserializer : HttpDeserializer.NonStreaming<TargetNotConnected> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TargetNotConnected {
        val builder = TargetNotConnected.Builder()
        // With a null payload no fields are read, so the error is built from an empty builder.
        if (payload != null) {
            deserializeTargetNotConnectedError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
