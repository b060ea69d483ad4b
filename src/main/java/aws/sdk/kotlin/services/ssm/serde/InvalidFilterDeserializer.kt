/*
 * Turns an InvalidFilter error response into its model object: a fresh builder is filled from the
 * JSON body by deserializeInvalidFilterError when a body exists, then correctErrors and build run
 * on both paths.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidFilter
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFilterDeserializer : HttpDeserializer.NonStreaming<InvalidFilter> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFilter {
        val builder = InvalidFilter.Builder()
        if (payload != null) {
            deserializeInvalidFilterError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
