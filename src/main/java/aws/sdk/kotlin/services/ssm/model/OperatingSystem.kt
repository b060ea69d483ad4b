/*
 * Maps the wire strings of five operating system families to singleton objects. value holds the
 * wire form, such as AMAZON_LINUX_2, and toString the Kotlin-style name, such as AmazonLinux2.
 * fromValue keeps any other string in SdkUnknown, so responses with newer systems still parse.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * The operating system family a patch baseline applies to.
 */
public sealed class OperatingSystem {
    /**
     * The exact string sent to and read from the service.
     */
    public abstract val value: String

    public object AmazonLinux : OperatingSystem() {
        override val value: String = "AMAZON_LINUX"

        override fun toString(): String = "AmazonLinux"
    }

    /**
     * Its value shares a prefix with AmazonLinux, but fromValue matches whole strings, so
     * AMAZON_LINUX_2 never resolves to AmazonLinux.
     */
    public object AmazonLinux2 : OperatingSystem() {
        override val value: String = "AMAZON_LINUX_2"

        override fun toString(): String = "AmazonLinux2"
    }

    public object RedhatEnterpriseLinux : OperatingSystem() {
        override val value: String = "REDHAT_ENTERPRISE_LINUX"

        override fun toString(): String = "RedhatEnterpriseLinux"
    }

    public object Ubuntu : OperatingSystem() {
        override val value: String = "UBUNTU"

        override fun toString(): String = "Ubuntu"
    }

    public object Windows : OperatingSystem() {
        override val value: String = "WINDOWS"

        override fun toString(): String = "Windows"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : OperatingSystem() {
        /**
         * Prints the raw wire string, for example SdkUnknown(OTHER) for fromValue("OTHER").
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): OperatingSystem = when (value) {
            "WINDOWS" -> Windows
            "AMAZON_LINUX" -> AmazonLinux
            "AMAZON_LINUX_2" -> AmazonLinux2
            "UBUNTU" -> Ubuntu
            "REDHAT_ENTERPRISE_LINUX" -> RedhatEnterpriseLinux
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<OperatingSystem> = values

        /**
         * Created on the first values() call; its order follows the declarations, not the branches
         * of fromValue.
         */
        private val values: List<OperatingSystem> by lazy {
            listOf(
                AmazonLinux,
                AmazonLinux2,
                RedhatEnterpriseLinux,
                Ubuntu,
                Windows,
            )
        }
    }
}
