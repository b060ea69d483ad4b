/*
 * Produces a ParameterPatternMismatchException from an HTTP response.
 * deserializeParameterPatternMismatchExceptionError reads a non-null body into the builder, and
 * correctErrors then build finish the object. The body is parsed only when it is present, so a
 * null payload still yields an exception.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterPatternMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ParameterPatternMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<ParameterPatternMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterPatternMismatchException {
        val builder = ParameterPatternMismatchException.Builder()

        if (payload != null) {
            deserializeParameterPatternMismatchExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
