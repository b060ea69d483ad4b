/*
 * Immutable response holding an optional continuation token and an optional list of parameter
 * history entries. Instances are made only through the nested Builder. The companion invoke runs a
 * configuration block on a fresh builder, while copy first seeds a builder with this instance's
 * values, so fields the block leaves alone carry over. Equality, hashing and toString all use both
 * properties, including null ones.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetParameterHistoryResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val parameters: List<ParameterHistory>? = builder.parameters

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetParameterHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetParameterHistoryResponse(")
        append("nextToken=${nextToken},")
        append("parameters=${parameters}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = this === other || other is GetParameterHistoryResponse &&
        nextToken == other.nextToken &&
        parameters == other.parameters

    inline fun copy(block: Builder.() -> Unit = {}): GetParameterHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var parameters: List<ParameterHistory>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetParameterHistoryResponse) : this() {
            this.nextToken = x.nextToken
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): GetParameterHistoryResponse = GetParameterHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
