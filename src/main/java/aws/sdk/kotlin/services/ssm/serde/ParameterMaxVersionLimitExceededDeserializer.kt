/*
 * Builds a ParameterMaxVersionLimitExceeded error from an HTTP response by handing a non-null body
 * to deserializeParameterMaxVersionLimitExceededError, which fills the builder, then calling
 * correctErrors and build; a null body yields an error with nothing read from the response.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterMaxVersionLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ParameterMaxVersionLimitExceededDeserializer : HttpDeserializer.NonStreaming<ParameterMaxVersionLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterMaxVersionLimitExceeded {
        val builder = ParameterMaxVersionLimitExceeded.Builder()

        if (payload != null) {
            deserializeParameterMaxVersionLimitExceededError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
