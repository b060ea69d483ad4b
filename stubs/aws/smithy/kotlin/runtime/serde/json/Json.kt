// Stand-in for the runtime's JSON serde: the JSON field name trait, and a serializer and deserializer
// that implement the interfaces of aws.smithy.kotlin.runtime.serde over jackson-core's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The key of a field in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalArgumentException("field descriptor has no JsonSerialName")

/** Writes one JSON document; every nested object and list goes to the same stream. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. The field iterator is this same object, reading the same token stream,
 * so nested readers may be called on it or on the outer deserializer alike.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    // The descriptors of the objects being read, innermost last.
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = wrap { peeked ?: parser.nextToken().also { peeked = it } }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw DeserializationException("expected $token but found $found")
    }

    private inline fun <T> wrap(block: () -> T): T = try {
        block()
    } catch (ex: JacksonException) {
        throw DeserializationException(ex.message, ex)
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        try {
            return block()
        } finally {
            objects.removeLast()
        }
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = objects.last()
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> return null
                JsonToken.FIELD_NAME -> {
                    // A member whose value is null is treated as absent.
                    if (peek() == JsonToken.VALUE_NULL) {
                        skipValue()
                        continue
                    }
                    val name = JsonSerialName(parser.currentName())
                    return descriptor.fields.firstOrNull { name in it.traits }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("expected a field name but found $token")
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) wrap { parser.skipChildren() }
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }
}
