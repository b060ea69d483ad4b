package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Asks to open a new OpsItem, an operational issue to track.
 */
public class CreateOpsItemRequest private constructor(builder: Builder) {
    /**
     * The account in which to create the OpsItem.
     */
    public val accountId: String? = builder.accountId

    /**
     * When the work on the issue really ended.
     */
    public val actualEndTime: Instant? = builder.actualEndTime

    /**
     * When the work on the issue really started.
     */
    public val actualStartTime: Instant? = builder.actualStartTime

    /**
     * A category for the OpsItem, such as `Security`.
     */
    public val category: String? = builder.category

    /**
     * What the issue is about.
     */
    public val description: String? = builder.description

    /**
     * Where to send word when the OpsItem changes.
     */
    public val notifications: List<OpsItemNotification>? = builder.notifications

    /**
     * Extra data about the issue, by key.
     */
    public val operationalData: Map<String, OpsItemDataValue>? = builder.operationalData

    /**
     * The kind of OpsItem to create.
     */
    public val opsItemType: String? = builder.opsItemType

    /**
     * When the work on the issue is planned to end.
     */
    public val plannedEndTime: Instant? = builder.plannedEndTime

    /**
     * When the work on the issue is planned to start.
     */
    public val plannedStartTime: Instant? = builder.plannedStartTime

    /**
     * How urgent the OpsItem is, as a number.
     */
    public val priority: Int? = builder.priority

    /**
     * Other OpsItems that bear on this one.
     */
    public val relatedOpsItems: List<RelatedOpsItem>? = builder.relatedOpsItems

    /**
     * How serious the issue is.
     */
    public val severity: String? = builder.severity

    /**
     * The origin of the OpsItem.
     */
    public val source: String? = builder.source

    /**
     * Key-value labels for the new OpsItem.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * A short name for the issue.
     */
    public val title: String? = builder.title

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateOpsItemRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var actualEndTime: Instant? = null

        public var actualStartTime: Instant? = null

        public var category: String? = null

        public var description: String? = null

        public var notifications: List<OpsItemNotification>? = null

        public var operationalData: Map<String, OpsItemDataValue>? = null

        public var opsItemType: String? = null

        public var plannedEndTime: Instant? = null

        public var plannedStartTime: Instant? = null

        public var priority: Int? = null

        public var relatedOpsItems: List<RelatedOpsItem>? = null

        public var severity: String? = null

        public var source: String? = null

        public var tags: List<Tag>? = null

        public var title: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOpsItemRequest = CreateOpsItemRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
