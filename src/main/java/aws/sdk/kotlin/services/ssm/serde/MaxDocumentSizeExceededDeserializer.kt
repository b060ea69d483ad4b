/*
 * Builds a MaxDocumentSizeExceeded error from a response, parsing the JSON payload into the
 * builder only when a payload exists.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaxDocumentSizeExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MaxDocumentSizeExceededDeserializer : HttpDeserializer.NonStreaming<MaxDocumentSizeExceeded> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MaxDocumentSizeExceeded {
        val builder = MaxDocumentSizeExceeded.Builder()
        if (payload != null) {
            deserializeMaxDocumentSizeExceededError(builder, payload)
        }
        // correctErrors runs even when nothing was parsed, so build always receives a builder that
        // has been through that step.
        builder.correctErrors()
        return builder.build()
    }
}
