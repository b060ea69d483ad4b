package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a patch group's counts, built only through Builder. Counts typed Int
 * default to 0, and counts typed Int? stay null when unset.
 */
public class DescribePatchGroupStateResponse private constructor(builder: Builder) {

    /**
     * <p> The number of instances in the patch group. </p>
     */
    public val instances: Int = builder.instances

    /**
     * <p> The number of instances with available security updates. </p>
     */
    public val instancesWithAvailableSecurityUpdates: Int? = builder.instancesWithAvailableSecurityUpdates

    /**
     * <p> The number of instances with critical non-compliant patches. </p>
     */
    public val instancesWithCriticalNonCompliantPatches: Int? = builder.instancesWithCriticalNonCompliantPatches

    /**
     * <p> The number of instances with patches that failed to install. </p>
     */
    public val instancesWithFailedPatches: Int = builder.instancesWithFailedPatches

    /**
     * <p> The number of instances with <code>InstalledOther</code> patch compliance status. </p>
     */
    public val instancesWithInstalledOtherPatches: Int = builder.instancesWithInstalledOtherPatches

    /**
     * <p> The number of instances with installed patches. </p>
     */
    public val instancesWithInstalledPatches: Int = builder.instancesWithInstalledPatches

    /**
     * <p> The number of instances with installed patches that are pending a reboot. </p>
     */
    public val instancesWithInstalledPendingRebootPatches: Int? = builder.instancesWithInstalledPendingRebootPatches

    /**
     * <p> The number of instances with installed patches that are marked as rejected. </p>
     */
    public val instancesWithInstalledRejectedPatches: Int? = builder.instancesWithInstalledRejectedPatches

    /**
     * <p> The number of instances with missing patches from the patch baseline. </p>
     */
    public val instancesWithMissingPatches: Int = builder.instancesWithMissingPatches

    /**
     * <p> The number of instances with patches that aren't applicable. </p>
     */
    public val instancesWithNotApplicablePatches: Int = builder.instancesWithNotApplicablePatches

    /**
     * <p> The number of instances with other non-compliant patches. </p>
     */
    public val instancesWithOtherNonCompliantPatches: Int? = builder.instancesWithOtherNonCompliantPatches

    /**
     * <p> The number of instances with non-compliant security patches. </p>
     */
    public val instancesWithSecurityNonCompliantPatches: Int? = builder.instancesWithSecurityNonCompliantPatches

    /**
     * <p> The number of instances with unreported not-applicable patches. </p>
     */
    public val instancesWithUnreportedNotApplicablePatches: Int? = builder.instancesWithUnreportedNotApplicablePatches

    /**
     * Prints every field in declaration order, with null optionals shown as "null". Only the last
     * field has no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("DescribePatchGroupStateResponse(")
        append("instances=$instances,")
        append("instancesWithAvailableSecurityUpdates=$instancesWithAvailableSecurityUpdates,")
        append("instancesWithCriticalNonCompliantPatches=$instancesWithCriticalNonCompliantPatches,")
        append("instancesWithFailedPatches=$instancesWithFailedPatches,")
        append("instancesWithInstalledOtherPatches=$instancesWithInstalledOtherPatches,")
        append("instancesWithInstalledPatches=$instancesWithInstalledPatches,")
        append("instancesWithInstalledPendingRebootPatches=$instancesWithInstalledPendingRebootPatches,")
        append("instancesWithInstalledRejectedPatches=$instancesWithInstalledRejectedPatches,")
        append("instancesWithMissingPatches=$instancesWithMissingPatches,")
        append("instancesWithNotApplicablePatches=$instancesWithNotApplicablePatches,")
        append("instancesWithOtherNonCompliantPatches=$instancesWithOtherNonCompliantPatches,")
        append("instancesWithSecurityNonCompliantPatches=$instancesWithSecurityNonCompliantPatches,")
        append("instancesWithUnreportedNotApplicablePatches=$instancesWithUnreportedNotApplicablePatches")
        append(")")
    }

    /**
     * Combines every field that equals compares, in the same order, so equal objects get equal
     * hashes. A null count adds 0, the same as a real 0, which is allowed because equals still
     * tells them apart. For example, instances=1 and instancesWithAvailableSecurityUpdates=2 give
     * 31*1+2=33 after the first step. Overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = instances
        result = 31 * result + (instancesWithAvailableSecurityUpdates ?: 0)
        result = 31 * result + (instancesWithCriticalNonCompliantPatches ?: 0)
        result = 31 * result + instancesWithFailedPatches
        result = 31 * result + instancesWithInstalledOtherPatches
        result = 31 * result + instancesWithInstalledPatches
        result = 31 * result + (instancesWithInstalledPendingRebootPatches ?: 0)
        result = 31 * result + (instancesWithInstalledRejectedPatches ?: 0)
        result = 31 * result + instancesWithMissingPatches
        result = 31 * result + instancesWithNotApplicablePatches
        result = 31 * result + (instancesWithOtherNonCompliantPatches ?: 0)
        result = 31 * result + (instancesWithSecurityNonCompliantPatches ?: 0)
        result = 31 * result + (instancesWithUnreportedNotApplicablePatches ?: 0)
        return result
    }

    /**
     * Compares field by field, and a null count is never equal to 0. Any field added to the class
     * must also be added here, in hashCode, in toString and in the copying Builder constructor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the runtime classes matched above.
        other as DescribePatchGroupStateResponse

        if (instances != other.instances) return false
        if (instancesWithAvailableSecurityUpdates != other.instancesWithAvailableSecurityUpdates) return false
        if (instancesWithCriticalNonCompliantPatches != other.instancesWithCriticalNonCompliantPatches) return false
        if (instancesWithFailedPatches != other.instancesWithFailedPatches) return false
        if (instancesWithInstalledOtherPatches != other.instancesWithInstalledOtherPatches) return false
        if (instancesWithInstalledPatches != other.instancesWithInstalledPatches) return false
        if (instancesWithInstalledPendingRebootPatches != other.instancesWithInstalledPendingRebootPatches) return false
        if (instancesWithInstalledRejectedPatches != other.instancesWithInstalledRejectedPatches) return false
        if (instancesWithMissingPatches != other.instancesWithMissingPatches) return false
        if (instancesWithNotApplicablePatches != other.instancesWithNotApplicablePatches) return false
        if (instancesWithOtherNonCompliantPatches != other.instancesWithOtherNonCompliantPatches) return false
        if (instancesWithSecurityNonCompliantPatches != other.instancesWithSecurityNonCompliantPatches) return false
        if (instancesWithUnreportedNotApplicablePatches != other.instancesWithUnreportedNotApplicablePatches) return false

        return true
    }

    /**
     * Seeds a new Builder from this object and then applies block, so this object is left
     * unchanged. With the default empty block, the result equals this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribePatchGroupStateResponse = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write DescribePatchGroupStateResponse { ... }. Any field the block does not
        // set keeps the Builder default.
        public inline operator fun invoke(block: Builder.() -> Unit): DescribePatchGroupStateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p> The number of instances in the patch group. </p>
         */
        public var instances: Int = 0

        /**
         * <p> The number of instances with available security updates. </p>
         */
        public var instancesWithAvailableSecurityUpdates: Int? = null

        /**
         * <p> The number of instances with critical non-compliant patches. </p>
         */
        public var instancesWithCriticalNonCompliantPatches: Int? = null

        /**
         * <p> The number of instances with patches that failed to install. </p>
         */
        public var instancesWithFailedPatches: Int = 0

        /**
         * <p> The number of instances with <code>InstalledOther</code> patch compliance status. </p>
         */
        public var instancesWithInstalledOtherPatches: Int = 0

        /**
         * <p> The number of instances with installed patches. </p>
         */
        public var instancesWithInstalledPatches: Int = 0

        /**
         * <p> The number of instances with installed patches that are pending a reboot. </p>
         */
        public var instancesWithInstalledPendingRebootPatches: Int? = null

        /**
         * <p> The number of instances with installed patches that are marked as rejected. </p>
         */
        public var instancesWithInstalledRejectedPatches: Int? = null

        /**
         * <p> The number of instances with missing patches from the patch baseline. </p>
         */
        public var instancesWithMissingPatches: Int = 0

        /**
         * <p> The number of instances with patches that aren't applicable. </p>
         */
        public var instancesWithNotApplicablePatches: Int = 0

        /**
         * <p> The number of instances with other non-compliant patches. </p>
         */
        public var instancesWithOtherNonCompliantPatches: Int? = null

        /**
         * <p> The number of instances with non-compliant security patches. </p>
         */
        public var instancesWithSecurityNonCompliantPatches: Int? = null

        /**
         * <p> The number of instances with unreported not-applicable patches. </p>
         */
        public var instancesWithUnreportedNotApplicablePatches: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field of x so that copy starts from the current values.
         */
        @PublishedApi
        internal constructor(x: DescribePatchGroupStateResponse) : this() {
            this.instances = x.instances
            this.instancesWithAvailableSecurityUpdates = x.instancesWithAvailableSecurityUpdates
            this.instancesWithCriticalNonCompliantPatches = x.instancesWithCriticalNonCompliantPatches
            this.instancesWithFailedPatches = x.instancesWithFailedPatches
            this.instancesWithInstalledOtherPatches = x.instancesWithInstalledOtherPatches
            this.instancesWithInstalledPatches = x.instancesWithInstalledPatches
            this.instancesWithInstalledPendingRebootPatches = x.instancesWithInstalledPendingRebootPatches
            this.instancesWithInstalledRejectedPatches = x.instancesWithInstalledRejectedPatches
            this.instancesWithMissingPatches = x.instancesWithMissingPatches
            this.instancesWithNotApplicablePatches = x.instancesWithNotApplicablePatches
            this.instancesWithOtherNonCompliantPatches = x.instancesWithOtherNonCompliantPatches
            this.instancesWithSecurityNonCompliantPatches = x.instancesWithSecurityNonCompliantPatches
            this.instancesWithUnreportedNotApplicablePatches = x.instancesWithUnreportedNotApplicablePatches
        }

        /**
         * Reads the builder's fields once. Later changes to the builder do not affect the returned
         * object.
         */
        @PublishedApi
        internal fun build(): DescribePatchGroupStateResponse = DescribePatchGroupStateResponse(this)

        /**
         * Returns this builder as is. Every non-null count already defaults to 0, so there is no
         * missing required value to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
