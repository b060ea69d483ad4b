/*
 * Wraps one optional alarm name; the invoke block fills a new Builder, and build turns its name
 * into the read-only property without checking for null.
 */
package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One alarm, by name.
 */
public class Alarm private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Alarm = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Alarm = Alarm(this)

        internal fun correctErrors(): Builder = this
    }
}
