/*
 * Turns an HTTP error response into a ParameterVersionLabelLimitExceeded by filling a builder from
 * the body and then building it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterVersionLabelLimitExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterVersionLabelLimitExceededDeserializer : HttpDeserializer.NonStreaming<ParameterVersionLabelLimitExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterVersionLabelLimitExceeded {
        val builder = ParameterVersionLabelLimitExceeded.Builder()
        // With no body, no fields are read from the response.
        if (payload != null) {
            deserializeParameterVersionLabelLimitExceededError(builder, payload)
        }

        // This runs on both paths, with or without a body, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
