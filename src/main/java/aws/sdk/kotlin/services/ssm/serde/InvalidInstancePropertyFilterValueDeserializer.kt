/*
 * Creates an InvalidInstancePropertyFilterValue from an error response, passing a non-null payload
 * with the builder to deserializeInvalidInstancePropertyFilterValueError, then calling
 * correctErrors and build so a missing body still gives an instance.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidInstancePropertyFilterValue
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidInstancePropertyFilterValueDeserializer :
    HttpDeserializer.NonStreaming<InvalidInstancePropertyFilterValue> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InvalidInstancePropertyFilterValue {
        val builder = InvalidInstancePropertyFilterValue.Builder()
        if (payload != null) {
            deserializeInvalidInstancePropertyFilterValueError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
