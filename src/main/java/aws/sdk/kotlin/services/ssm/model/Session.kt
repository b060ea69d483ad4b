package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One session on a managed node, as listed by the service.
 */
public class Session private constructor(builder: Builder) {
    /**
     * How access to the node was granted for this session.
     */
    public val accessType: AccessType? = builder.accessType

    /**
     * Extra details the service gives for the session.
     */
    public val details: String? = builder.details

    /**
     * The name of the document that set up the session.
     */
    public val documentName: String? = builder.documentName

    /**
     * When the session ended.
     */
    public val endDate: Instant? = builder.endDate

    /**
     * The longest the session may last, in minutes.
     */
    public val maxSessionDuration: String? = builder.maxSessionDuration

    /**
     * Where the session output was written.
     */
    public val outputUrl: SessionManagerOutputUrl? = builder.outputUrl

    /**
     * Who started the session.
     */
    public val owner: String? = builder.owner

    /**
     * Why the session was started.
     */
    public val reason: String? = builder.reason

    /**
     * The ID of the session.
     */
    public val sessionId: String? = builder.sessionId

    /**
     * When the session started.
     */
    public val startDate: Instant? = builder.startDate

    /**
     * The state the session is in.
     */
    public val status: SessionStatus? = builder.status

    /**
     * The node the session connects to.
     */
    public val target: String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Session = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessType: AccessType? = null

        public var details: String? = null

        public var documentName: String? = null

        public var endDate: Instant? = null

        public var maxSessionDuration: String? = null

        public var outputUrl: SessionManagerOutputUrl? = null

        public var owner: String? = null

        public var reason: String? = null

        public var sessionId: String? = null

        public var startDate: Instant? = null

        public var status: SessionStatus? = null

        public var target: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Session = Session(this)

        internal fun correctErrors(): Builder = this
    }
}
