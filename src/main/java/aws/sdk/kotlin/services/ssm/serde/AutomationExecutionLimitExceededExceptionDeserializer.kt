/*
 * Maps an error payload to an AutomationExecutionLimitExceededException by filling a fresh builder
 * with deserializeAutomationExecutionLimitExceededExceptionError and building it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationExecutionLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutomationExecutionLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<AutomationExecutionLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutomationExecutionLimitExceededException {
        val builder = AutomationExecutionLimitExceededException.Builder()

        // Parsing happens only when a body is present; with a null payload the untouched builder
        // goes straight to correctErrors and build.
        if (payload != null) {
            deserializeAutomationExecutionLimitExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
