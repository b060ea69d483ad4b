/*
 * Describes one association as the service reports it, gathered into a read-only object by running
 * the invoke block on a Builder and letting build read every field once. All thirty fields are
 * nullable and none is checked, so a partial description builds without error. Nested values such
 * as overview, alarmConfiguration and outputLocation are separate models built on their own;
 * status holds an AssociationStatus, whose own build does require fields.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * What the service reports about one association: its document, targets, schedule and status.
 */
public class AssociationDescription private constructor(builder: Builder) {
    public val alarmConfiguration: AlarmConfiguration? = builder.alarmConfiguration
    public val applyOnlyAtCronInterval: Boolean? = builder.applyOnlyAtCronInterval
    public val associationDispatchAssumeRole: String? = builder.associationDispatchAssumeRole
    public val associationId: String? = builder.associationId
    public val associationName: String? = builder.associationName
    public val associationVersion: String? = builder.associationVersion
    public val automationTargetParameterName: String? = builder.automationTargetParameterName
    public val calendarNames: List<String>? = builder.calendarNames
    /**
     * This field and syncCompliance keep unrecognized wire strings as SdkUnknown instead of
     * failing, so code that branches on them needs an SdkUnknown case.
     */
    public val complianceSeverity: AssociationComplianceSeverity? = builder.complianceSeverity
    public val date: Instant? = builder.date
    public val documentVersion: String? = builder.documentVersion
    /**
     * Stored without any range check; the same holds for scheduleOffset.
     */
    public val duration: Int? = builder.duration
    public val instanceId: String? = builder.instanceId
    public val lastExecutionDate: Instant? = builder.lastExecutionDate
    public val lastSuccessfulExecutionDate: Instant? = builder.lastSuccessfulExecutionDate
    public val lastUpdateAssociationDate: Instant? = builder.lastUpdateAssociationDate
    /**
     * Kept as strings together with maxErrors, so this class neither parses nor validates any
     * number in them.
     */
    public val maxConcurrency: String? = builder.maxConcurrency
    public val maxErrors: String? = builder.maxErrors
    public val name: String? = builder.name
    public val outputLocation: InstanceAssociationOutputLocation? = builder.outputLocation
    public val overview: AssociationOverview? = builder.overview
    /**
     * Each parameter name maps to a list of values, so a single value is a one-element list.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters
    public val scheduleExpression: String? = builder.scheduleExpression
    public val scheduleOffset: Int? = builder.scheduleOffset
    /**
     * An AssociationStatus cannot be built without date, message and name, so a non-null status
     * always carries all three.
     */
    public val status: AssociationStatus? = builder.status
    public val syncCompliance: AssociationSyncCompliance? = builder.syncCompliance
    public val targetLocations: List<TargetLocation>? = builder.targetLocations
    /**
     * A list of maps shaped like parameters, one map per entry; null and an empty list stay
     * distinct because nothing merges them.
     */
    public val targetMaps: List<Map<String, List<String>>>? = builder.targetMaps
    public val targets: List<Target>? = builder.targets
    /**
     * Alarms paired with their ExternalAlarmState, unlike alarmConfiguration, whose Alarm entries
     * carry only names.
     */
    public val triggeredAlarms: List<AlarmStateInformation>? = builder.triggeredAlarms

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociationDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alarmConfiguration: AlarmConfiguration? = null
        public var applyOnlyAtCronInterval: Boolean? = null
        public var associationDispatchAssumeRole: String? = null
        public var associationId: String? = null
        public var associationName: String? = null
        public var associationVersion: String? = null
        public var automationTargetParameterName: String? = null
        public var calendarNames: List<String>? = null
        public var complianceSeverity: AssociationComplianceSeverity? = null
        public var date: Instant? = null
        public var documentVersion: String? = null
        public var duration: Int? = null
        public var instanceId: String? = null
        public var lastExecutionDate: Instant? = null
        public var lastSuccessfulExecutionDate: Instant? = null
        public var lastUpdateAssociationDate: Instant? = null
        public var maxConcurrency: String? = null
        public var maxErrors: String? = null
        public var name: String? = null
        public var outputLocation: InstanceAssociationOutputLocation? = null
        public var overview: AssociationOverview? = null
        public var parameters: Map<String, List<String>>? = null
        public var scheduleExpression: String? = null
        public var scheduleOffset: Int? = null
        public var status: AssociationStatus? = null
        public var syncCompliance: AssociationSyncCompliance? = null
        public var targetLocations: List<TargetLocation>? = null
        public var targetMaps: List<Map<String, List<String>>>? = null
        public var targets: List<Target>? = null
        public var triggeredAlarms: List<AlarmStateInformation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociationDescription = AssociationDescription(this)

        /**
         * Returns the builder as is; with no required fields, nothing needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
