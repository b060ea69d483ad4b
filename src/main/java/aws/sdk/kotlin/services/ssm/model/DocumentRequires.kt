package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Another document that this document needs in order to run.
 */
public class DocumentRequires private constructor(builder: Builder) {
    /**
     * The name of the needed document.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The kind of the needed document.
     */
    public val requireType: String? = builder.requireType

    /**
     * The version of the needed document.
     */
    public val version: String? = builder.version

    /**
     * The version name of the needed document.
     */
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentRequires = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var requireType: String? = null

        public var version: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DocumentRequires = DocumentRequires(this)

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
