/*
 * Turns an HTTP error response into a ServiceSettingNotFound: it parses the body, when there is
 * one, into a builder, then corrects and builds it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ServiceSettingNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceSettingNotFoundDeserializer : HttpDeserializer.NonStreaming<ServiceSettingNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceSettingNotFound {
        val builder = ServiceSettingNotFound.Builder()
        // With no body, no field is read.
        if (payload != null) {
            deserializeServiceSettingNotFoundError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
