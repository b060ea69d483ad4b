/*
 * Immutable request for listing parameters under a hierarchy path. It carries paging fields
 * (maxResults and nextToken), string filters, a recursion flag and a decryption flag. The nested
 * Builder holds six mutable nullable fields, and build() passes the builder to the private
 * constructor, which reads them into read-only properties. invoke fills a fresh builder. copy
 * starts from an existing request, so copy { nextToken = token } repeats the same query with a new
 * token. No field is required or checked at build time.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetParametersByPathRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val parameterFilters: List<ParameterStringFilter>? = builder.parameterFilters
    val path: String? = builder.path
    val recursive: Boolean? = builder.recursive
    val withDecryption: Boolean? = builder.withDecryption

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetParametersByPathRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetParametersByPathRequest(")
        append("maxResults=${maxResults},")
        append("nextToken=${nextToken},")
        append("parameterFilters=${parameterFilters},")
        append("path=${path},")
        append("recursive=${recursive},")
        append("withDecryption=${withDecryption}")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is an Int, so it seeds the hash directly without calling hashCode. For
        // example, maxResults 10 with all other fields null gives 10 * 31^5 = 286291510.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parameterFilters?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (recursive?.hashCode() ?: 0)
        result = 31 * result + (withDecryption?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order. parameterFilters uses List equality, so the same
     * filters in a different order make two requests unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GetParametersByPathRequest &&
        maxResults == other.maxResults &&
        nextToken == other.nextToken &&
        parameterFilters == other.parameterFilters &&
        path == other.path &&
        recursive == other.recursive &&
        withDecryption == other.withDecryption

    inline fun copy(block: Builder.() -> Unit = {}): GetParametersByPathRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The maximum number of items to return for this call.
         */
        var maxResults: Int? = null

        /**
         * The token for the next set of items to return. (You received this token from a previous call.)
         */
        var nextToken: String? = null

        /**
         * Filters to limit the request results.
         */
        var parameterFilters: List<ParameterStringFilter>? = null

        /**
         * The hierarchy for the parameter.
         */
        var path: String? = null

        /**
         * Retrieve all parameters within a hierarchy.
         */
        var recursive: Boolean? = null

        /**
         * Retrieve all parameters in a hierarchy with their value decrypted.
         */
        var withDecryption: Boolean? = null

        @PublishedApi
        internal constructor()
        // Takes over every field, so copy with an empty block yields a request equal to the
        // original.
        @PublishedApi
        internal constructor(x: GetParametersByPathRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterFilters = x.parameterFilters
            this.path = x.path
            this.recursive = x.recursive
            this.withDecryption = x.withDecryption
        }

        @PublishedApi
        internal fun build(): GetParametersByPathRequest = GetParametersByPathRequest(this)

        // Returns the same builder with nothing changed, so a request without a path still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
