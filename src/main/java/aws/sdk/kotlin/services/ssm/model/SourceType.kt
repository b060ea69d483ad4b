package aws.sdk.kotlin.services.ssm.model

/**
 * The kind of resource a managed node comes from.
 */
public sealed class SourceType {
    public abstract val value: String

    public object AwsEc2Instance : SourceType() {
        override val value: String = "AWS::EC2::Instance"

        override fun toString(): String = "AwsEc2Instance"
    }

    public object AwsIotThing : SourceType() {
        override val value: String = "AWS::IoT::Thing"

        override fun toString(): String = "AwsIotThing"
    }

    public object AwsSsmManagedInstance : SourceType() {
        override val value: String = "AWS::SSM::ManagedInstance"

        override fun toString(): String = "AwsSsmManagedInstance"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): SourceType = when (value) {
            "AWS::EC2::Instance" -> AwsEc2Instance
            "AWS::IoT::Thing" -> AwsIotThing
            "AWS::SSM::ManagedInstance" -> AwsSsmManagedInstance
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<SourceType> = listOf(
            AwsEc2Instance,
            AwsIotThing,
            AwsSsmManagedInstance,
        )
    }
}
