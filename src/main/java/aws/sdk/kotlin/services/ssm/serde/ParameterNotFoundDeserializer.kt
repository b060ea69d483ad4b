/*
 * Turns an HTTP error response into a ParameterNotFound: deserializeParameterNotFoundError parses
 * a non-null body into the builder, then correctErrors and build run; with a null body nothing is
 * parsed.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ParameterNotFoundDeserializer : HttpDeserializer.NonStreaming<ParameterNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterNotFound {
        val builder = ParameterNotFound.Builder()

        if (payload != null) {
            deserializeParameterNotFoundError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
