/*
 * Builds a PoliciesLimitExceededException from an HTTP error response. When a body is present,
 * deserializePoliciesLimitExceededExceptionError fills the builder from it. After that,
 * correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PoliciesLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PoliciesLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<PoliciesLimitExceededException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PoliciesLimitExceededException {
        val builder = PoliciesLimitExceededException.Builder()
        // With a null payload nothing from the body is set, and the exception is built from an
        // untouched builder.
        if (payload != null) deserializePoliciesLimitExceededExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
