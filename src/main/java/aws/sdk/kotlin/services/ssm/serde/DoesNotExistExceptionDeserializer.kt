/*
 * Builds a DoesNotExistException from an HTTP error response and hands the raw body to
 * deserializeDoesNotExistExceptionError only when the payload is non-null, so an empty response
 * still produces an exception from an untouched builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DoesNotExistException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DoesNotExistExceptionDeserializer : HttpDeserializer.NonStreaming<DoesNotExistException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DoesNotExistException {
        val builder = DoesNotExistException.Builder()
        if (payload != null) {
            deserializeDoesNotExistExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
        }
    }
