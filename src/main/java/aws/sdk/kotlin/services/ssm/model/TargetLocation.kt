package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The accounts and regions an operation runs in, and how it spreads across them.
 */
public class TargetLocation private constructor(builder: Builder) {
    /**
     * The accounts or organizational units to run in.
     */
    public val accounts: List<String>? = builder.accounts

    /**
     * Accounts or organizational units left out.
     */
    public val excludeAccounts: List<String>? = builder.excludeAccounts

    /**
     * The role the operation assumes in each account.
     */
    public val executionRoleName: String? = builder.executionRoleName

    /**
     * Whether child units of the listed units are included.
     */
    public val includeChildOrganizationUnits: Boolean = builder.includeChildOrganizationUnits

    /**
     * The regions to run in.
     */
    public val regions: List<String>? = builder.regions

    /**
     * Alarms that stop the operation across locations.
     */
    public val targetLocationAlarmConfiguration: AlarmConfiguration? = builder.targetLocationAlarmConfiguration

    /**
     * How many locations run at the same time.
     */
    public val targetLocationMaxConcurrency: String? = builder.targetLocationMaxConcurrency

    /**
     * How many locations may fail before the operation stops.
     */
    public val targetLocationMaxErrors: String? = builder.targetLocationMaxErrors

    /**
     * The resources to run on in each location.
     */
    public val targets: List<Target>? = builder.targets

    /**
     * How many targets run at the same time in a location.
     */
    public val targetsMaxConcurrency: String? = builder.targetsMaxConcurrency

    /**
     * How many targets may fail in a location before it stops.
     */
    public val targetsMaxErrors: String? = builder.targetsMaxErrors

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accounts: List<String>? = null

        public var excludeAccounts: List<String>? = null

        public var executionRoleName: String? = null

        public var includeChildOrganizationUnits: Boolean = false

        public var regions: List<String>? = null

        public var targetLocationAlarmConfiguration: AlarmConfiguration? = null

        public var targetLocationMaxConcurrency: String? = null

        public var targetLocationMaxErrors: String? = null

        public var targets: List<Target>? = null

        public var targetsMaxConcurrency: String? = null

        public var targetsMaxErrors: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetLocation = TargetLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
