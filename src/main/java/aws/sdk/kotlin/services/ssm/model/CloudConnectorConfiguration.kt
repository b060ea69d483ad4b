package aws.sdk.kotlin.services.ssm.model

/**
 * The provider-specific settings of a cloud connector; exactly one variant is set.
 */
public sealed class CloudConnectorConfiguration {

    /**
     * Settings for a connector to Azure.
     */
    public data class AzureConfiguration(val value: aws.sdk.kotlin.services.ssm.model.AzureConfiguration) : CloudConnectorConfiguration()

    /**
     * A variant that this client does not know.
     */
    public object SdkUnknown : CloudConnectorConfiguration()
}
