package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. The constructor is private, so instances come only from invoke,
 * copy or Builder.build. Every field may be null.
 */
public class ModifyDocumentPermissionRequest private constructor(builder: Builder) {
    /**
     * The account IDs to grant permission to use this document.
     */
    public val accountIdsToAdd: List<String>? = builder.accountIdsToAdd
    /**
     * The account IDs whose permission to use this document is removed.
     */
    public val accountIdsToRemove: List<String>? = builder.accountIdsToRemove
    /**
     * The name of the document to share.
     */
    public val name: String? = builder.name
    /**
     * The permission type for the document.
     */
    public val permissionType: DocumentPermissionType? = builder.permissionType
    /**
     * The version of the document to share.
     */
    public val sharedDocumentVersion: String? = builder.sharedDocumentVersion

    override fun toString(): String = buildString {
        append("ModifyDocumentPermissionRequest(")
        append("accountIdsToAdd=$accountIdsToAdd,")
        append("accountIdsToRemove=$accountIdsToRemove,")
        append("name=$name,")
        append("permissionType=$permissionType,")
        append("sharedDocumentVersion=$sharedDocumentVersion")
        append(")")
    }

    /**
     * Combines the same five fields that equals compares, so equal requests hash alike, and a null
     * field counts as 0. With every field null the result is 0. Keep it in step with equals when
     * fields change.
     */
    override fun hashCode(): Int {
        var result = accountIdsToAdd?.hashCode() ?: 0
        result = 31 * result + (accountIdsToRemove?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (permissionType?.hashCode() ?: 0)
        result = 31 * result + (sharedDocumentVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as ModifyDocumentPermissionRequest

        // List equality compares contents in order, so different list instances holding the same
        // IDs are equal.
        if (accountIdsToAdd != other.accountIdsToAdd) return false
        if (accountIdsToRemove != other.accountIdsToRemove) return false
        if (name != other.name) return false
        if (permissionType != other.permissionType) return false
        if (sharedDocumentVersion != other.sharedDocumentVersion) return false

        return true
    }

    /**
     * Create a copy of this object.
     * @param block a lambda for mutating the copy. When called, the [Builder] passed into the
     * block will contain the values of this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyDocumentPermissionRequest {
        // Starting from Builder(this) keeps every field the block does not set. This object is
        // left unchanged, but the copy refers to the same list objects.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        /**
        * Creates a new instance of [ModifyDocumentPermissionRequest] by applying [block] to a fresh [Builder].
        * @param block a lambda for setting up the builder. When called, the builder is passed into the
        *   [block] as the receiver.
        *  @return a new instance of [ModifyDocumentPermissionRequest]
        */
        public inline operator fun invoke(block: Builder.() -> Unit): ModifyDocumentPermissionRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * The account IDs to grant permission to use this document.
         */
        public var accountIdsToAdd: List<String>? = null
        /**
         * The account IDs whose permission to use this document is removed.
         */
        public var accountIdsToRemove: List<String>? = null
        /**
         * The name of the document to share.
         */
        public var name: String? = null
        /**
         * The permission type for the document.
         */
        public var permissionType: DocumentPermissionType? = null
        /**
         * The version of the document to share.
         */
        public var sharedDocumentVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyDocumentPermissionRequest) : this() {
            this.accountIdsToAdd = x.accountIdsToAdd
            this.accountIdsToRemove = x.accountIdsToRemove
            this.name = x.name
            this.permissionType = x.permissionType
            this.sharedDocumentVersion = x.sharedDocumentVersion
        }

        @PublishedApi
        internal fun build(): ModifyDocumentPermissionRequest = ModifyDocumentPermissionRequest(this)

        /**
        * Corrects an invalid builder state; this type has nothing to correct, so the builder is returned unchanged.
        */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
