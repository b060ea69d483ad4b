/*
 * Turns an HTTP error response into a ResourceDataSyncInvalidConfigurationException by filling a
 * fresh builder from the response body, then calling correctErrors and build on it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncInvalidConfigurationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceDataSyncInvalidConfigurationExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceDataSyncInvalidConfigurationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceDataSyncInvalidConfigurationException {
        val builder = ResourceDataSyncInvalidConfigurationException.Builder()
        // With a null payload the JSON helper is skipped, and the exception is still built with
        // nothing read from the body.
        payload?.let { deserializeResourceDataSyncInvalidConfigurationExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
