package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A runbook that a change request runs, with its parameters and targets.
 */
public class Runbook private constructor(builder: Builder) {
    /**
     * The name or ARN of the automation document.
     */
    public val documentName: String = requireNotNull(builder.documentName) { "A non-null value must be provided for documentName" }

    /**
     * The document version to run.
     */
    public val documentVersion: String? = builder.documentVersion

    /**
     * How many targets may run at once.
     */
    public val maxConcurrency: String? = builder.maxConcurrency

    /**
     * How many errors stop the run.
     */
    public val maxErrors: String? = builder.maxErrors

    /**
     * The document's input parameters.
     */
    public val parameters: Map<String, List<String>>? = builder.parameters

    /**
     * The accounts and regions to run in.
     */
    public val targetLocations: List<TargetLocation>? = builder.targetLocations

    /**
     * Maps of document parameters to target resources.
     */
    public val targetMaps: List<Map<String, List<String>>>? = builder.targetMaps

    /**
     * The parameter that receives each target.
     */
    public val targetParameterName: String? = builder.targetParameterName

    /**
     * The targets to run on.
     */
    public val targets: List<Target>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Runbook = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentName: String? = null

        public var documentVersion: String? = null

        public var maxConcurrency: String? = null

        public var maxErrors: String? = null

        public var parameters: Map<String, List<String>>? = null

        public var targetLocations: List<TargetLocation>? = null

        public var targetMaps: List<Map<String, List<String>>>? = null

        public var targetParameterName: String? = null

        public var targets: List<Target>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Runbook = Runbook(this)

        internal fun correctErrors(): Builder {
            if (documentName == null) documentName = ""
            return this
        }
    }
}
