/*
 * Turns an HTTP response into an UpdateDocumentResponse. On a non-success status, the fully read
 * body goes to throwUpdateDocumentError. Otherwise, the body bytes fill a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.UpdateDocumentResponse
import aws.sdk.kotlin.services.ssm.serde.deserializeUpdateDocumentOperationBody
import aws.sdk.kotlin.services.ssm.serde.throwUpdateDocumentError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDocumentOperationDeserializer : HttpDeserialize<UpdateDocumentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDocumentResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateDocumentError(context, call, response.body.readAll())
        }
        val builder = UpdateDocumentResponse.Builder()
        val bodyBytes = response.body.readAll()
        // A null body leaves the builder unfilled, so correctErrors and build still run on its
        // defaults.
        if (bodyBytes != null) deserializeUpdateDocumentOperationBody(builder, bodyBytes)
        
        
        builder.correctErrors()
        return builder.build()
    }
}
