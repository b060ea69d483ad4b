package aws.sdk.kotlin.services.ssm.model

/**
 * The outcome of the most recent resource data sync.
 */
public sealed class LastResourceDataSyncStatus {
    public abstract val value: String

    public object Failed : LastResourceDataSyncStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object InProgress : LastResourceDataSyncStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = "InProgress"
    }

    public object Successful : LastResourceDataSyncStatus() {
        override val value: String = "Successful"

        override fun toString(): String = "Successful"
    }

    /**
     * Holds a string that fromValue does not know.
     */
    public data class SdkUnknown(override val value: String) : LastResourceDataSyncStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives SdkUnknown.
         */
        public fun fromValue(value: String): LastResourceDataSyncStatus = when (value) {
            "Successful" -> Successful
            "Failed" -> Failed
            "InProgress" -> InProgress
            else -> SdkUnknown(value)
        }

        /**
         * The known values, without SdkUnknown.
         */
        public fun values(): List<LastResourceDataSyncStatus> = values

        private val values: List<LastResourceDataSyncStatus> by lazy {
            listOf(
                Failed,
                InProgress,
                Successful,
            )
        }
    }
}
