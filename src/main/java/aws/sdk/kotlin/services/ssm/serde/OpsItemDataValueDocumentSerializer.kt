/*
 * Writes an OpsItemDataValue as a JSON object with at most one key, Value, through one descriptor
 * registered in the object descriptor that serializeStruct receives.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.OpsItemDataValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one operational data value; a null value leaves an empty object.
 */
internal fun serializeOpsItemDataValueDocument(serializer: Serializer, input: OpsItemDataValue) {
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For value "x" the output is {"Value":"x"}.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
