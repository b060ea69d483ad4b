/*
 * Maps an InvalidFilterOption error response to its model object: a non-null body is parsed into
 * the builder by deserializeInvalidFilterOptionError, and correctErrors then build run either way,
 * so a null body still yields an instance.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidFilterOption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFilterOptionDeserializer : HttpDeserializer.NonStreaming<InvalidFilterOption> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFilterOption {
        val builder = InvalidFilterOption.Builder()
        if (payload != null) {
            deserializeInvalidFilterOptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
