/*
 * Builds an InvalidFilterKey without reading the payload, context or call, so the result holds
 * only what the builder and its correctErrors call supply.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidFilterKey
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidFilterKeyDeserializer : HttpDeserializer.NonStreaming<InvalidFilterKey> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFilterKey {
        val builder = InvalidFilterKey.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
