// Stand-in for the runtime's format-neutral serialization layer: field and object descriptors,
// serial kinds, and the serializer and deserializer interfaces that the generated code drives.
// Written from the callers in this tree; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public enum class SerialKind { Blob, Boolean, Enum, Integer, List, Long, Map, String, Struct, Timestamp }

/** Format-specific information on a field, such as its name on the wire. */
public interface FieldTrait

/** Format-specific information on a whole object. */
public interface ObjectTrait

/** One member of an object: its kind, its traits and its index among the object's fields. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** Set when the field is added to an [SdkObjectDescriptor]: its position there. */
    public var index: Int = 0
        internal set
}

/** The fields of one object, and its traits. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>, public val traits: Set<ObjectTrait>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<ObjectTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        public fun trait(trait: ObjectTrait) {
            traits += trait
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        public operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** A value that knows how to write itself. */
public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/** Pairs a value with the function that writes it. */
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer): Unit = serializeFn(serializer, this@asSdkSerializable)
}

// Some callers pass the value as the first argument instead of the receiver.
@JvmName("asSdkSerializableOf")
public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = value.asSdkSerializable(serializeFn)

/** Writes single values, such as list elements. */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    /** Starts an object; its fields follow through the returned serializer, up to [StructSerializer.endStruct]. */
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    /** Starts an object of arbitrary keys, up to [MapSerializer.endMap]. */
    public fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer

    public fun toByteArray(): ByteArray
}

/** Writes the fields of one object. */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: ByteArray)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)

    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

/** Writes a nested object field through [serializeFn]. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, value.asSdkSerializable(serializeFn))

/** Writes the elements of one list. */
public interface ListSerializer : PrimitiveSerializer

/** Writes the entries of one object of arbitrary keys. */
public interface MapSerializer {
    public fun entry(key: String, value: String)
    public fun entry(key: String, value: SdkSerializable)
    public fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endMap()
}

/** Writes one object whose fields [block] writes. */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes one object of arbitrary keys whose entries [block] writes. */
public inline fun Serializer.serializeMap(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
    beginMap(descriptor).apply(block).endMap()
}

/** Reads single values. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    /** Whether the next value is not null. */
    public fun nextHasValue(): Boolean

    /** Reads a null value. */
    public fun deserializeNull(): Nothing?
}

/** Starts reading nested values: each call returns the iterator over the value's parts. */
public interface NestedDeserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator
}

// An abstract class rather than an interface, so that the block forms can be inline members: some
// callers return from their enclosing function inside the block.
public abstract class Deserializer : PrimitiveDeserializer, NestedDeserializer {
    /** Reads one object; [block] reads its fields until [FieldIterator.findNextFieldIndex] returns null. */
    public inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

    /** Reads one list; [block] reads its elements while [ElementIterator.hasNextElement]. */
    public inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

    /** Reads one object of arbitrary keys; [block] reads its entries while [EntryIterator.hasNextEntry]. */
    public inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()

    public abstract class FieldIterator : Deserializer() {
        /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a field not described, null at the end. */
        public abstract fun findNextFieldIndex(): Int?

        /** Skips the value of the current field. */
        public abstract fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public abstract class ElementIterator : Deserializer() {
        public abstract fun hasNextElement(): Boolean
    }

    public abstract class EntryIterator : Deserializer() {
        public abstract fun hasNextEntry(): Boolean

        /** The key of the next entry; its value follows. */
        public abstract fun key(): String
    }
}

// Some callers import these helpers and some call the members of the same names directly: both
// resolve to the members.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor).block()

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "NOTHING_TO_INLINE")
public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T = deserializeMap(descriptor).block()
