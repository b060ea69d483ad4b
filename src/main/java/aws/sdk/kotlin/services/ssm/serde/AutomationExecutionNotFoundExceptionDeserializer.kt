/*
 * Produces an AutomationExecutionNotFoundException from an HTTP error response: the payload, when
 * present, is parsed into the builder, then correctErrors runs and build returns the exception.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationExecutionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutomationExecutionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AutomationExecutionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutomationExecutionNotFoundException {
        val builder = AutomationExecutionNotFoundException.Builder()

        if (payload != null) {
            deserializeAutomationExecutionNotFoundExceptionError(builder, payload)
        }

        // Reached on both paths, so this step also covers a builder left empty by a null payload.
        builder.correctErrors()
        return builder.build()
    }
}
