/*
 * Builds a MalformedResourcePolicyDocumentException from an error response by filling a builder
 * from the JSON payload, if there is one, and then finalizing it.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MalformedResourcePolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MalformedResourcePolicyDocumentExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedResourcePolicyDocumentException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MalformedResourcePolicyDocumentException {
        val builder = MalformedResourcePolicyDocumentException.Builder()
        // A null payload skips parsing, so the exception is built with no message read from the
        // body.
        if (payload != null) {
            deserializeMalformedResourcePolicyDocumentExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
