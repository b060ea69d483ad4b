package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change an existing association. Members left null keep their current value.
 */
public class UpdateAssociationRequest private constructor(builder: Builder) {
    /**
     * Alarms that stop the association when they fire.
     */
    public val alarmConfiguration: AlarmConfiguration? = builder.alarmConfiguration

    /**
     * Whether the association runs only on its schedule, not right after the change.
     */
    public val applyOnlyAtCronInterval: Boolean? = builder.applyOnlyAtCronInterval

    /**
     * The role assumed when the association is sent to targets.
     */
    public val associationDispatchAssumeRole: String? = builder.associationDispatchAssumeRole

    /**
     * The ID of the association to change.
     */
    public val associationId: String? = builder.associationId

    /**
     * The new name of the association.
     */
    public val associationName: String? = builder.associationName

    /**
     * The version being changed, so that concurrent changes are caught.
     */
    public val associationVersion: String? = builder.associationVersion

    /**
     * The automation parameter that receives the targets.
     */
    public val automationTargetParameterName: String? = builder.automationTargetParameterName

    /**
     * Change calendars that gate when the association runs.
     */
    public val calendarNames: List<String>? = builder.calendarNames

    /**
     * The severity given to the association's compliance.
     */
    public val complianceSeverity: AssociationComplianceSeverity? = builder.complianceSeverity

    /**
     * The version of the document the association runs.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * How many hours the association may run in a scheduled window.
     */
    public val duration: Int? = builder.duration

    /**
     * How many targets run at the same time.
     */
    public val maxConcurrency: String? = builder.maxConcurrency

    /**
     * How many targets may fail before the association stops.
     */
    public val maxErrors: String? = builder.maxErrors

    /**
     * The name of the document the association runs.
     */
    public val name: String? = builder.name

    /**
     * Where the association's output goes.
     */
    public val outputLocation: InstanceAssociationOutputLocation? = builder.outputLocation

    /**
     * Parameters passed to the document.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    /**
     * When the association runs.
     */
    public val scheduleExpression: String? = builder.scheduleExpression

    /**
     * Days to wait after the scheduled time before running.
     */
    public val scheduleOffset: Int? = builder.scheduleOffset

    /**
     * How compliance is reported.
     */
    public val syncCompliance: AssociationSyncCompliance? = builder.syncCompliance

    /**
     * The accounts and regions the association runs in.
     */
    public val targetLocations: List<TargetLocation>? = builder.targetLocations

    /**
     * Targets given as maps of keys to values.
     */
    public val targetMaps: List<Map<String, List<String>>>? = builder.targetMaps

    /**
     * The resources the association runs on.
     */
    public val targets: List<Target>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAssociationRequest = Builder().apply(block).build()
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

        public var documentVersion: String? = null

        public var duration: Int? = null

        public var maxConcurrency: String? = null

        public var maxErrors: String? = null

        public var name: String? = null

        public var outputLocation: InstanceAssociationOutputLocation? = null

        public var parameters: Map<String, List<String>>? = null

        public var scheduleExpression: String? = null

        public var scheduleOffset: Int? = null

        public var syncCompliance: AssociationSyncCompliance? = null

        public var targetLocations: List<TargetLocation>? = null

        public var targetMaps: List<Map<String, List<String>>>? = null

        public var targets: List<Target>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAssociationRequest = UpdateAssociationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
