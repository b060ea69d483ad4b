package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An operational issue being tracked, as the service returns it.
 */
public class OpsItem private constructor(builder: Builder) {
    /**
     * A category for the item, such as Security.
     */
    public val category: String? = builder.category

    /**
     * When the item was created.
     */
    public val createdTime: Instant? = builder.createdTime

    /**
     * What the issue is.
     */
    public val description: String? = builder.description

    /**
     * When the item last changed.
     */
    public val lastModifiedTime: Instant? = builder.lastModifiedTime

    /**
     * Extra data about the issue, by key.
     */
    public val operationalData: Map<String, OpsItemDataValue>? = builder.operationalData

    /**
     * The ARN of the item.
     */
    public val opsItemArn: String? = builder.opsItemArn

    /**
     * The ID of the item.
     */
    public val opsItemId: String? = builder.opsItemId

    /**
     * How urgent the item is, as a number.
     */
    public val priority: Int? = builder.priority

    /**
     * How severe the issue is.
     */
    public val severity: String? = builder.severity

    /**
     * Where the item came from.
     */
    public val source: String? = builder.source

    /**
     * The state of the item, such as Open or Resolved.
     */
    public val status: String? = builder.status

    /**
     * A short name for the issue.
     */
    public val title: String? = builder.title

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OpsItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var category: String? = null

        public var createdTime: Instant? = null

        public var description: String? = null

        public var lastModifiedTime: Instant? = null

        public var operationalData: Map<String, OpsItemDataValue>? = null

        public var opsItemArn: String? = null

        public var opsItemId: String? = null

        public var priority: Int? = null

        public var severity: String? = null

        public var source: String? = null

        public var status: String? = null

        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpsItem = OpsItem(this)

        internal fun correctErrors(): Builder = this
    }
}
