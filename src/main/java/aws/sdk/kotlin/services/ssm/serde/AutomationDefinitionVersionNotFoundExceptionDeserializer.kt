/*
 * Builds an AutomationDefinitionVersionNotFoundException from an HTTP error reply, where only the
 * payload bytes feed the builder through
 * deserializeAutomationDefinitionVersionNotFoundExceptionError.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AutomationDefinitionVersionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AutomationDefinitionVersionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AutomationDefinitionVersionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AutomationDefinitionVersionNotFoundException {
        val builder = AutomationDefinitionVersionNotFoundException.Builder()

        if (payload != null) {
            deserializeAutomationDefinitionVersionNotFoundExceptionError(builder, payload)
        }

        // Runs whether or not a payload was parsed, so a null body still yields a built exception
        // instead of a failure here.
        builder.correctErrors()
        return builder.build()
    }
}
