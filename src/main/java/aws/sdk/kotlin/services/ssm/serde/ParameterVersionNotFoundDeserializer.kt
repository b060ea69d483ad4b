/*
 * Turns an HTTP error response into a ParameterVersionNotFound by filling a builder from the body,
 * if there is one, then building it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterVersionNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ParameterVersionNotFoundDeserializer : HttpDeserializer.NonStreaming<ParameterVersionNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterVersionNotFound {
        val builder = ParameterVersionNotFound.Builder()
        if (payload != null) {
            deserializeParameterVersionNotFoundError(builder, payload)
        }

        // Called whether or not a payload was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
