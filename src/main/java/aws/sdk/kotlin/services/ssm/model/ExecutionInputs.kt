package aws.sdk.kotlin.services.ssm.model

/**
 * The inputs a preview runs with; exactly one variant is set.
 */
public sealed class ExecutionInputs {

    /**
     * A variant that this client does not know.
     */
    public object SdkUnknown : ExecutionInputs()
}
