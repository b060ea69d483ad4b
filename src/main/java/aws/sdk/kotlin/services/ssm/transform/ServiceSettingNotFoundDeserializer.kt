/*
 * Turns an HTTP error response into a ServiceSettingNotFound by reading the whole body and, when
 * there is one, letting deserializeServiceSettingNotFoundError fill the builder from its JSON.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ServiceSettingNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceSettingNotFoundDeserializer : HttpDeserialize<ServiceSettingNotFound> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ServiceSettingNotFound {
        val response = call.response
        val builder = ServiceSettingNotFound.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, parsing is skipped and the exception is built with no fields
        // taken from the body.
        payload?.let { deserializeServiceSettingNotFoundError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
