// Stand-in for the runtime's reader of JSON error responses: finds the error code in the
// X-Amzn-ErrorType header or the body's "__type" or "code" key, and the message in the body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /** Throws where the body is not a JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val fields = mutableMapOf<String, String>()
            try {
                JsonFactory().createParser(payload).use { parser ->
                    if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                    while (parser.nextToken() == JsonToken.FIELD_NAME) {
                        val name = parser.currentName()
                        if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
                    }
                }
            } catch (ex: com.fasterxml.jackson.core.JacksonException) {
                throw DeserializationException("error body is not valid JSON", ex)
            }
            code = code ?: fields["__type"] ?: fields["code"]
            message = fields["message"] ?: fields["Message"] ?: fields["errorMessage"]
        }
        return ErrorDetails(code?.let(::sanitize), message)
    }

    // A code may come as "namespace#Code" or "Code:detail"; only "Code" names the error.
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
