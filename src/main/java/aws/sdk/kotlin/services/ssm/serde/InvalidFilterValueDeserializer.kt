/*
 * Produces an InvalidFilterValue from an error response, filling the builder through
 * deserializeInvalidFilterValueError only when the payload is non-null; correctErrors is called
 * before build on both paths.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidFilterValue
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFilterValueDeserializer : HttpDeserializer.NonStreaming<InvalidFilterValue> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFilterValue {
        val builder = InvalidFilterValue.Builder()
        if (payload != null) {
            deserializeInvalidFilterValueError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
