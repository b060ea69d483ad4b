/*
 * Writes one InstanceInformationFilter as a JSON object through the given Serializer, declaring
 * the field descriptors first and then emitting only the members that are set.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InstanceInformationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceInformationFilterDocument(serializer: Serializer, input: InstanceInformationFilter) {
    // The descriptors are rebuilt on every call, and the enum kind pairs with writing the key's
    // value string below rather than the enum object itself.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("key")
    )
    val VALUESET_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("valueSet")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUESET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it.value) }

        // A null valueSet leaves the field out entirely, while an empty list still writes an empty
        // array.
        if (input.valueSet != null) {
            listField(VALUESET_DESCRIPTOR) {
                for (s0 in input.valueSet) {
                    serializeString(s0)
                }
            }
        }
    }
}
