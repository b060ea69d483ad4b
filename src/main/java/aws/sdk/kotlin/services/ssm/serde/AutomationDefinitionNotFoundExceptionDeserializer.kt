/*
 * Turns an error response body into an AutomationDefinitionNotFoundException: deserialize starts
 * an empty builder, lets deserializeAutomationDefinitionNotFoundExceptionError fill it from the
 * payload bytes, then builds the exception.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutomationDefinitionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AutomationDefinitionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutomationDefinitionNotFoundException {
        val builder = AutomationDefinitionNotFoundException.Builder()

        // A missing body skips parsing, yet correctErrors and build still run, so the exception is
        // returned with the builder's defaults.
        if (payload != null) {
            deserializeAutomationDefinitionNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
