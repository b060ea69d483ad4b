// Stand-in for the SSM service, for tests and the example: an HTTP server on 127.0.0.1 that speaks
// the JSON protocol the serializers imply (POST "/", the operation in the X-Amz-Target header, JSON
// bodies; an error is a 400 whose body names the error code in "__type" and carries its text under
// both "Message" and "message", the keys the error deserializers read). It keeps its state in memory
// and computes every answer from the requests it has got; each area of operations is served from a
// file of its own beside this one.
package standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** An error answer: [code] names the modeled error. */
class ServiceFault(val code: String, message: String, val status: Int = 400) : RuntimeException(message)

/**
 * Listens on 127.0.0.1 at [port], by default the `ssm.standin.port` system property, or 0 for a
 * free port.
 */
class SsmStandIn(port: Int = Integer.getInteger("ssm.standin.port", 0)) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The URL to create a client with. */
    val endpointUrl: String get() = "http://127.0.0.1:${server.address.port}"

    private val operations = mutableMapOf<String, (Map<String, Any?>) -> Map<String, Any?>>()

    /** Serves [operation] with [handler], which turns the request body into the answer's body. */
    internal fun handle(operation: String, handler: (Map<String, Any?>) -> Map<String, Any?>) {
        operations[operation] = handler
    }

    /** Answers [request] as [operation] does, for an area that reads what another area holds. */
    internal fun serve(operation: String, request: Map<String, Any?>): Map<String, Any?> = operations.getValue(operation)(request)

    // The tags that create requests gave each resource, by resource type and ID.
    internal val tags = mutableMapOf<Pair<Any?, Any?>, List<*>>()

    // The managed nodes that requests have named, by instance ID.
    internal val managedNodes = sortedMapOf<String, ManagedNode>()

    // The hash of each resource policy held, by resource ARN and policy ID.
    internal val policies = mutableMapOf<Pair<Any?, Any?>, String>()

    init {
        runCommand()
        opsCenter()
        cloudConnectors()
        parameterStore()
        automation()
        sessions()
        maintenanceWindows()
        documents()
        inventory()
        resourceDataSyncs()
        associations()
        settings()
        patching()
        nodes()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            if (exchange.requestMethod != "POST") throw ServiceFault("UnsupportedOperation", "only POST is served", 405)
            val name = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfterLast('.')
            val operation = operations[name] ?: throw ServiceFault("UnknownOperationException", "unknown operation $name")
            @Suppress("UNCHECKED_CAST")
            val request = readJson(exchange.requestBody.readBytes()) as? Map<String, Any?> ?: throw ServiceFault("SerializationException", "the body is not a JSON object")
            synchronized(this) { 200 to operation(request) }
        } catch (fault: ServiceFault) {
            fault.status to mapOf("__type" to fault.code, "Message" to fault.message, "message" to fault.message)
        }
        val bytes = writeJson(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

internal fun Map<String, Any?>.string(key: String): String? = this[key] as? String

/**
 * The page of [items] that the request's NextToken (an offset) and MaxResults name, and the token of
 * the page after it, null on the last; a token that names no offset is answered with [badToken].
 */
internal fun <T> Map<String, Any?>.pageOf(items: List<T>, badToken: String = "InvalidNextToken"): Pair<List<T>, String?> {
    val start = string("NextToken")?.let { token -> token.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw ServiceFault(badToken, "invalid token $token") } ?: 0
    val end = (this["MaxResults"] as? Number)?.toInt()?.coerceAtLeast(1)?.let { minOf(items.size, start + it) } ?: items.size
    return items.subList(start, end).toList() to end.takeIf { it < items.size }?.toString()
}

internal fun Map<String, Any?>.strings(key: String): List<String> = (this[key] as? List<*>)?.filterIsInstance<String>() ?: emptyList()

internal fun Map<String, Any?>.maps(key: String): List<Map<String, Any?>> = (this[key] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

private val json = JsonFactory()

/** Reads a JSON document into maps, lists, strings, numbers, booleans and nulls. */
internal fun readJson(bytes: ByteArray): Any? = try {
    json.createParser(bytes).use { parser -> parser.nextToken()?.let { readValue(parser) } }
} catch (ex: com.fasterxml.jackson.core.JacksonException) {
    throw ServiceFault("SerializationException", "the body is not valid JSON")
}

private fun readValue(parser: JsonParser): Any? = when (parser.currentToken()) {
    JsonToken.START_OBJECT -> buildMap {
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            parser.nextToken()
            put(name, readValue(parser))
        }
    }
    JsonToken.START_ARRAY -> buildList { while (parser.nextToken() != JsonToken.END_ARRAY) add(readValue(parser)) }
    JsonToken.VALUE_STRING -> parser.text
    JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.decimalValue
    JsonToken.VALUE_TRUE -> true
    JsonToken.VALUE_FALSE -> false
    else -> null
}

/** Writes maps, lists and plain values as JSON; null members of a map are left out. */
internal fun writeJson(value: Any?): ByteArray {
    val out = ByteArrayOutputStream()
    json.createGenerator(out).use { writeValue(it, value) }
    return out.toByteArray()
}

private fun writeValue(generator: JsonGenerator, value: Any?) {
    when (value) {
        null -> generator.writeNull()
        is Map<*, *> -> {
            generator.writeStartObject()
            value.forEach { (k, v) -> if (v != null) generator.writeFieldName(k.toString()).also { writeValue(generator, v) } }
            generator.writeEndObject()
        }
        is List<*> -> {
            generator.writeStartArray()
            value.forEach { writeValue(generator, it) }
            generator.writeEndArray()
        }
        is String -> generator.writeString(value)
        is Boolean -> generator.writeBoolean(value)
        is java.math.BigDecimal -> generator.writeNumber(value)
        is Number -> generator.writeNumber(value.toLong())
        else -> generator.writeString(value.toString())
    }
}
