/*
 * Describes one detected issue through five optional fields: a code, a message, a provider
 * message, a scope and a type. Like the other models it is immutable and made only by the nested
 * Builder through invoke or copy. The Builder also offers a nested block for building the scope.
 * equals, hashCode and toString all cover the five fields in the same order.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class ValidationFinding private constructor(builder: Builder) {
    public val code: ValidationFindingCode? = builder.code

    public val message: String? = builder.message

    /**
     * The error message that was returned by the service provider.
     */
    public val providerMessage: String? = builder.providerMessage

    public val scope: ValidationFindingScope? = builder.scope

    /**
     * Specifies the type of the detected issue.
     */
    public val type: ValidationFindingType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationFinding = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationFinding(")
        append("code=$code,")
        append("message=$message,")
        append("providerMessage=$providerMessage,")
        append("scope=$scope,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in declaration order, each step being 31 times the running
        // result plus the field hash, or 0 for null. With only code set, the result is code's hash
        // times 31 to the fourth power, 923521.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (providerMessage?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationFinding

        if (code != other.code) return false
        if (message != other.message) return false
        if (providerMessage != other.providerMessage) return false
        if (scope != other.scope) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationFinding = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: ValidationFindingCode? = null

        public var message: String? = null

        /**
         * The error message that was returned by the service provider.
         */
        public var providerMessage: String? = null

        public var scope: ValidationFindingScope? = null

        /**
         * Specifies the type of the detected issue.
         */
        public var type: ValidationFindingType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationFinding) : this() {
            this.code = x.code
            this.message = x.message
            this.providerMessage = x.providerMessage
            this.scope = x.scope
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ValidationFinding = ValidationFinding(this)

        // Builds the scope from a block run on ValidationFindingScope's own Builder and replaces
        // any scope set earlier, so calling it twice keeps only the second result.
        public inline fun scope(block: ValidationFindingScope.Builder.() -> Unit) {
            this.scope = ValidationFindingScope(block)
        }

        // Returns the builder unchanged, so no field is defaulted or adjusted before build.
        internal fun correctErrors(): Builder = this
    }
}
