/*
 * Reconstructs an AutomationStepNotFoundException from a response body via
 * deserializeAutomationStepNotFoundExceptionError, which writes into the builder before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationStepNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutomationStepNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AutomationStepNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutomationStepNotFoundException {
        val builder = AutomationStepNotFoundException.Builder()

        // No body means no parsing, and the exception is then built from an untouched builder.
        if (payload != null) {
            deserializeAutomationStepNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
