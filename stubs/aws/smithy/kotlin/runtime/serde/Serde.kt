// Stand-in for the runtime's format-neutral serialization layer: field and object descriptors,
// serial kinds, and the serializer and deserializer interfaces that the generated code drives.
// Written from the callers in this tree; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public enum class SerialKind { Blob, Boolean, Enum, Integer, List, Long, Map, String, Struct, Timestamp }

/** Format-specific information on a field or object, such as its name on the wire. */
public interface FieldTrait

/** One member of an object: its kind, its traits and its index among the object's fields. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** Set when the field is added to an [SdkObjectDescriptor]: its position there. */
    public var index: Int = 0
        internal set
}

/** The fields and traits of one object. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>, public val traits: Set<FieldTrait>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        public fun trait(trait: FieldTrait) {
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
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, value) }

/** Writes single values: list elements and the root of a document. */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)
    public fun serializeList(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun serializeMap(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun toByteArray(): ByteArray
}

/** Writes the fields of one object. */
public interface StructSerializer : Serializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
}

/** Writes the elements of one list. */
public interface ListSerializer : Serializer

/** Writes the entries of one map. */
public interface MapSerializer : Serializer {
    public fun entry(key: String, value: String?)
    public fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

// Some callers import these helpers and some call the members of the same names directly: both resolve
// to the members.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit): Unit = serializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun Serializer.serializeMap(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit): Unit = serializeMap(descriptor, block)

/** Reads single values. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant

    /** Consumes a null value. */
    public fun deserializeNull(): Nothing?
}

public interface Deserializer : PrimitiveDeserializer {
    /** Reads one object; [block] reads its fields through the iterator until it returns null. */
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T

    /** Reads one list; [block] reads its elements while the iterator has one. */
    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T

    /** Reads one map; [block] reads its entries while the iterator has one. */
    public fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T

    public interface FieldIterator : Deserializer {
        /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a field not described, null at the end. */
        public fun findNextFieldIndex(): Int?

        /** Skips the value of the current field. */
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    public interface ElementIterator : Deserializer {
        public fun hasNextElement(): Boolean

        /** False where the next value is null. */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : Deserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String

        /** False where the next value is null. */
        public fun nextHasValue(): Boolean
    }
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T = deserializeMap(descriptor, block)
