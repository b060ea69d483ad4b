// Stand-in for the runtime's reader of JSON error responses: finds the error code in the
// X-Amzn-ErrorType header or the body's "__type" or "code" key, and the message in the body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val KEYS = listOf("__type", "code", "message", "Message", "errorMessage")
    private val DESCRIPTORS = KEYS.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { DESCRIPTORS.forEach { field(it) } }

    /** Throws DeserializationException where the body is not a JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in KEYS.indices) fields[KEYS[index]] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"]
        return ErrorDetails(code?.let(::sanitize), fields["message"] ?: fields["Message"] ?: fields["errorMessage"])
    }

    // A code may come as "namespace#Code" or "Code:detail"; only "Code" names the error.
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
