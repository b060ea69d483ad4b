/*
 * Carries the optional account, organizational unit and unit path that own a node. Instances
 * compare and hash by all three strings, with null treated as a value of its own.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account and organizational unit that own a managed node.
 */
public class NodeOwnerInfo private constructor(builder: Builder) {
    /**
     * The owning account.
     */
    public val accountId: String? = builder.accountId

    /**
     * The owning organizational unit.
     */
    public val organizationalUnitId: String? = builder.organizationalUnitId

    /**
     * The path of the owning organizational unit.
     */
    public val organizationalUnitPath: String? = builder.organizationalUnitPath

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NodeOwnerInfo = Builder().apply(block).build()
    }

    /**
     * All three fields must match; null equals only null, so an instance with accountId set never
     * equals one without it.
     */
    override fun equals(other: Any?): Boolean =
        other is NodeOwnerInfo &&
            accountId == other.accountId &&
            organizationalUnitId == other.organizationalUnitId &&
            organizationalUnitPath == other.organizationalUnitPath

    override fun hashCode(): Int {
        // Folds each field with factor 31, using 0 for null; with only accountId set to hash a,
        // the result is 31 * 31 * a = 961a, wrapping silently on Int overflow.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (organizationalUnitId?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitPath?.hashCode() ?: 0)
        return result
    }

    @SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var organizationalUnitId: String? = null

        public var organizationalUnitPath: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeOwnerInfo = NodeOwnerInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
