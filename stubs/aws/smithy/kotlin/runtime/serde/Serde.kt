// Stand-in for the runtime's format-neutral serialization layer: field and object descriptors,
// serial kinds, and the serializer and deserializer interfaces that the generated code drives.
// Written from the callers in this tree; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Enum, List, String, Struct }

/** Format-specific information on a field, such as its name on the wire. */
public interface FieldTrait

/** One member of an object: its kind, its traits and its index among the object's fields. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** Set when the field is added to an [SdkObjectDescriptor]: its position there. */
    public var index: Int = 0
        internal set
}

/** The fields of one object. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** Writes single values, such as list elements. */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
}

public interface Serializer {
    /** Starts an object; its fields follow through the returned serializer, up to [StructSerializer.endStruct]. */
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    public fun toByteArray(): ByteArray
}

/** Writes the fields of one object. */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

/** Writes the elements of one list. */
public interface ListSerializer : PrimitiveSerializer

/** Writes one object whose fields [block] writes. */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Reads single values. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
}

public interface Deserializer {
    /** Reads one object; [block] reads its fields through the iterator until it returns null. */
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T

    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a field not described, null at the end. */
        public fun findNextFieldIndex(): Int?

        /** Skips the value of the current field. */
        public fun skipValue()

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }
}

// Some callers import this helper and some call the member of the same name directly: both resolve
// to the member.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = deserializeStruct(descriptor, block)
