// Stand-in for the runtime's HTTP types that the generated code imports: method, status, headers,
// body and the call that the deserializers read the response from.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names and values; names match whatever their case. */
public class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets [name] only where it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

/** The body of a request or response. */
public abstract class HttpBody {
    public object Empty : HttpBody()

    public open class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** The whole body as bytes, or null for an empty one. */
public fun HttpBody.bytesOrNull(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

/** The older name of [bytesOrNull]. */
public fun HttpBody.readAll(): ByteArray? = bytesOrNull()

/** One exchange with the service, as the deserializers see it: its response. */
public data class HttpCall(public val response: HttpResponse)
