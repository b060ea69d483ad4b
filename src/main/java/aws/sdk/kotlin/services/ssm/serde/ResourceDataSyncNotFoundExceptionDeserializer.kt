/*
 * Turns an HTTP error response into a ResourceDataSyncNotFoundException: a fresh builder is filled
 * from the body only when one exists, then correctErrors and build produce the exception.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceDataSyncNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceDataSyncNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceDataSyncNotFoundException {
        val builder = ResourceDataSyncNotFoundException.Builder()
        // A null payload leaves every field unset rather than failing.
        payload?.let { deserializeResourceDataSyncNotFoundExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
