/*
 * Turns a PutParameter HTTP response into a PutParameterResponse. A non-success status hands the
 * fully read body to throwPutParameterError. Otherwise the body, if any, fills a builder that is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PutParameterResponse
import aws.sdk.kotlin.services.ssm.serde.deserializePutParameterOperationBody
import aws.sdk.kotlin.services.ssm.serde.throwPutParameterError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutParameterOperationDeserializer : HttpDeserialize<PutParameterResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutParameterResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutParameterError(context, call, response.body.readAll())
        val builder = PutParameterResponse.Builder()
        // When readAll returns null, parsing is skipped and the builder keeps its defaults before
        // correctErrors and build run.
        response.body.readAll()?.let { deserializePutParameterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
