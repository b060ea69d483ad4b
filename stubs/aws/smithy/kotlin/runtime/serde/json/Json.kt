// Stand-in for the runtime's JSON serde: the JSON field name trait, and a serializer and deserializer
// that implement the interfaces of aws.smithy.kotlin.runtime.serde over jackson-core's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.NestedDeserializer
import aws.smithy.kotlin.runtime.serde.ObjectTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The key of a field in a JSON object. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key that the deserializer passes over in an object, as if it were absent. */
public data class IgnoreKey(public val key: String) : ObjectTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalArgumentException("field descriptor has no JsonSerialName")

/** Writes one JSON document; every nested object and list goes to the same stream. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { generator.writeStartObject() }

    override fun endMap(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    // Bytes go on the wire as base64 text.
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray): Unit = generator.writeBinaryField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        generator.writeFieldName(descriptor.serialName)
        // This stub ignores format and always writes epoch seconds as a number. For example, 1
        // second and 500000000 nanoseconds gives 1.500000000, stripped to 1.5. The runtime's JSON
        // serializer instead writes the ISO 8601 and RFC 5322 formats as strings.
        generator.writeNumber(BigDecimal.valueOf(value.epochSeconds).add(BigDecimal.valueOf(value.nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)

    override fun entry(key: String, value: SdkSerializable) {
        generator.writeFieldName(key)
        value.serialize(this)
    }

    override fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(key)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. The field, element and entry iterators that it hands out all read the
 * same token stream, so nested readers may be called on any of them or on the outer deserializer.
 */
public class JsonDeserializer private constructor(reader: JsonReader) : Deserializer(), PrimitiveDeserializer by reader, NestedDeserializer by reader {
    public constructor(payload: ByteArray) : this(JsonReader(payload))
}

private class JsonFieldIterator(private val reader: JsonReader) : Deserializer.FieldIterator(), PrimitiveDeserializer by reader, NestedDeserializer by reader {
    override fun findNextFieldIndex(): Int? = reader.findNextFieldIndex()
    override fun skipValue(): Unit = reader.skipValue()
}

private class JsonElementIterator(private val reader: JsonReader) : Deserializer.ElementIterator(), PrimitiveDeserializer by reader, NestedDeserializer by reader {
    override fun hasNextElement(): Boolean = reader.hasNextElement()
}

private class JsonEntryIterator(private val reader: JsonReader) : Deserializer.EntryIterator(), PrimitiveDeserializer by reader, NestedDeserializer by reader {
    override fun hasNextEntry(): Boolean = reader.hasNextEntry()
    override fun key(): String = reader.key()
}

private class JsonReader(payload: ByteArray) : PrimitiveDeserializer, NestedDeserializer {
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

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return JsonFieldIterator(this)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return JsonElementIterator(this)
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return JsonEntryIterator(this)
    }

    // The object is done when its end is reached.
    fun findNextFieldIndex(): Int? {
        val descriptor = objects.last()
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> {
                    objects.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    // A member whose value is null, or whose key the object ignores, is treated as absent.
                    if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == parser.currentName() }) {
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

    fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) wrap { parser.skipChildren() }
    }

    // Both consume the closing token when nothing follows.
    fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) next() }

    fun hasNextEntry(): Boolean = (peek() != JsonToken.END_OBJECT).also { if (!it) next() }

    fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return wrap { parser.intValue }
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return wrap { parser.longValue }
    }

    override fun deserializeBoolean(): Boolean = when (next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean")
    }

    // Epoch seconds, whole or with a fraction.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val token = next()
        if (token != JsonToken.VALUE_NUMBER_INT && token != JsonToken.VALUE_NUMBER_FLOAT) throw DeserializationException("expected epoch seconds but found $token")
        return Instant.fromEpochSeconds(parser.text)
    }
}
