// Stand-in for the core of the client runtime that the generated code imports: the DSL marker, the
// base service exception and its error metadata. Written from the callers in this tree.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/** Marks what only generated code may call. */
@RequiresOptIn
public annotation class InternalApi

/** A typed key into [MutableAttributes]. */
public class AttributeKey<T : Any>

/** A map of typed attributes, read and written through [AttributeKey]s. */
public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known of an error that a service returned. */
public class ServiceErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public val errorCode: String? get() = attributes[ErrorCode]
    public val errorMessage: String? get() = attributes[ErrorMessage]

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey()
        public val ErrorMessage: AttributeKey<String> = AttributeKey()
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey()
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey()
    }
}

/** An error that a service returned. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /** Whose fault the error is. */
    public enum class ErrorType { Client, Server }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
