/*
 * Immutable request naming one parameter to fetch and whether to decrypt it, built only through
 * the nested Builder. invoke applies a block to an empty builder. copy starts from this instance's
 * values, so copy { withDecryption = true } keeps the existing name. equals and hashCode use both
 * nullable fields, so two requests with the same name differ when one has withDecryption null and
 * the other false.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetParameterRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val withDecryption: Boolean? = builder.withDecryption

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetParameterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetParameterRequest(")
        append("name=${name},")
        append("withDecryption=${withDecryption}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (withDecryption?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = this === other || other is GetParameterRequest &&
        name == other.name &&
        withDecryption == other.withDecryption

    inline fun copy(block: Builder.() -> Unit = {}): GetParameterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the parameter you want to query.
         */
        var name: String? = null

        /**
         * Return decrypted values for secure string parameters.
         */
        var withDecryption: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetParameterRequest) : this() {
            this.name = x.name
            this.withDecryption = x.withDecryption
        }

        @PublishedApi
        internal fun build(): GetParameterRequest = GetParameterRequest(this)

        // Returns the builder unchanged, with no field defaulted or checked, so a request with a
        // null name still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
