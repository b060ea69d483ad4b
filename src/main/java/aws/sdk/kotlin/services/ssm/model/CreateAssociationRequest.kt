/*
 * Builds the request that binds a document to targets or a node, with schedule, limits,
 * parameters, alarms, calendars and output location. It has the twenty fields of
 * CreateAssociationBatchRequestEntry plus associationDispatchAssumeRole and tags. Every value is
 * optional here. The companion invoke runs the Builder block, and the private constructor copies
 * each var into a val once, so reassigning a builder var after build() does not change the
 * request.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to bind a document to targets, to run on a schedule or once.
 */
public class CreateAssociationRequest private constructor(builder: Builder) {
    public val alarmConfiguration: AlarmConfiguration? = builder.alarmConfiguration
    /**
     * A Boolean?, so null, true and false are three distinct values.
     */
    public val applyOnlyAtCronInterval: Boolean? = builder.applyOnlyAtCronInterval
    public val associationDispatchAssumeRole: String? = builder.associationDispatchAssumeRole
    public val associationName: String? = builder.associationName
    public val automationTargetParameterName: String? = builder.automationTargetParameterName
    /**
     * Calendar names as plain strings; nothing here checks that they exist.
     */
    public val calendarNames: List<String>? = builder.calendarNames
    public val complianceSeverity: AssociationComplianceSeverity? = builder.complianceSeverity
    public val documentVersion: String? = builder.documentVersion
    public val duration: Int? = builder.duration
    public val instanceId: String? = builder.instanceId
    public val maxConcurrency: String? = builder.maxConcurrency
    public val maxErrors: String? = builder.maxErrors
    public val name: String? = builder.name
    public val outputLocation: InstanceAssociationOutputLocation? = builder.outputLocation
    /**
     * Maps each parameter name to a list of values; for example, one name mapped to ["a", "b"]
     * gives it two values.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters
    public val scheduleExpression: String? = builder.scheduleExpression
    public val scheduleOffset: Int? = builder.scheduleOffset
    public val syncCompliance: AssociationSyncCompliance? = builder.syncCompliance
    /**
     * Tag objects for the new association; the batch entry has no such field.
     */
    public val tags: List<Tag>? = builder.tags
    public val targetLocations: List<TargetLocation>? = builder.targetLocations
    public val targetMaps: List<Map<String, List<String>>>? = builder.targetMaps
    /**
     * targets, targetMaps and instanceId are each optional and independent here, so this class
     * does not reject setting several of them.
     */
    public val targets: List<Target>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmConfiguration: AlarmConfiguration? = null
        public var applyOnlyAtCronInterval: Boolean? = null
        public var associationDispatchAssumeRole: String? = null
        public var associationName: String? = null
        public var automationTargetParameterName: String? = null
        public var calendarNames: List<String>? = null
        public var complianceSeverity: AssociationComplianceSeverity? = null
        public var documentVersion: String? = null
        public var duration: Int? = null
        public var instanceId: String? = null
        public var maxConcurrency: String? = null
        public var maxErrors: String? = null
        public var name: String? = null
        public var outputLocation: InstanceAssociationOutputLocation? = null
        public var parameters: Map<String, List<String>>? = null
        public var scheduleExpression: String? = null
        public var scheduleOffset: Int? = null
        public var syncCompliance: AssociationSyncCompliance? = null
        public var tags: List<Tag>? = null
        public var targetLocations: List<TargetLocation>? = null
        public var targetMaps: List<Map<String, List<String>>>? = null
        public var targets: List<Target>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateAssociationRequest = CreateAssociationRequest(this)

        /**
         * Returns the builder unchanged, as no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
