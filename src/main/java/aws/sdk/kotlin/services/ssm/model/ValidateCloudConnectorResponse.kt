/*
 * Holds an immutable pair of an optional token string and an optional list of ValidationFinding
 * values, made only through the nested mutable Builder. Both invoke and copy fill a Builder and
 * then call build, and equality, hashing and text output all cover both fields.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class ValidateCloudConnectorResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public val validationFindings: List<ValidationFinding>? = builder.validationFindings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateCloudConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateCloudConnectorResponse(")
        append("nextToken=$nextToken,")
        append("validationFindings=$validationFindings")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field into 31 times the running result plus that field's hash, with null
        // counting as 0, so two null fields give 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (validationFindings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateCloudConnectorResponse

        if (nextToken != other.nextToken) return false
        if (validationFindings != other.validationFindings) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's fields, so the block only sets what changes; the
     * default empty block yields a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ValidateCloudConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var validationFindings: List<ValidationFinding>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateCloudConnectorResponse) : this() {
            this.nextToken = x.nextToken
            this.validationFindings = x.validationFindings
        }

        @PublishedApi
        internal fun build(): ValidateCloudConnectorResponse = ValidateCloudConnectorResponse(this)

        // Returns the builder unchanged, so nothing is defaulted or fixed before build.
        internal fun correctErrors(): Builder = this
    }
}
