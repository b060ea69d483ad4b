// Stand-in for the runtime's protocol error helpers: the parsed error details, and the functions
// that attach them and the response to a service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message that an error response carries. */
public data class ErrorDetails(public val code: String?, public val message: String?)

/** Records on [exception] the response it came from and, where known, its code and message. */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, details: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    details?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    details?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

// Most callers call it on the exception instead.
@JvmName("setAseErrorMetadataOn")
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, details: ErrorDetails? = null): Unit = setAseErrorMetadata(this, response, details)

/** The same response with [payload], the body bytes already read, as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
