/*
 * Builds an InvalidInstanceInformationFilterValue from an error response. When the payload is
 * non-null, deserializeInvalidInstanceInformationFilterValueError parses it into the builder;
 * correctErrors and build follow regardless, so a response without a body still produces an
 * instance.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InvalidInstanceInformationFilterValue
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidInstanceInformationFilterValueDeserializer :
    HttpDeserializer.NonStreaming<InvalidInstanceInformationFilterValue> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InvalidInstanceInformationFilterValue {
        val builder = InvalidInstanceInformationFilterValue.Builder()
        if (payload != null) {
            deserializeInvalidInstanceInformationFilterValueError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
