package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ExecutionInputs
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the union as an object keyed by its variant. No variant is known yet, and SdkUnknown
 * cannot be sent.
 */
internal fun serializeExecutionInputsDocument(serializer: Serializer, input: ExecutionInputs) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is ExecutionInputs.SdkUnknown -> throw IllegalArgumentException("Cannot serialize SdkUnknown")
        }
    }
}
