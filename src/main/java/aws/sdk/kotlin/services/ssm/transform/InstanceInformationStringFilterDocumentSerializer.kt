/*
 * Writes one InstanceInformationStringFilter as a JSON object through the given Serializer, using
 * the capitalised names Key and Values and skipping any member that is null.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InstanceInformationStringFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceInformationStringFilterDocument(serializer: Serializer, input: InstanceInformationStringFilter) {
    // Key is a plain string here, so it is written as it is, unlike the enum key of
    // InstanceInformationFilter.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("Key")
    )
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("Values")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.key?.let { field(KEY_DESCRIPTOR, it) }

        // A null values leaves the Values field out, and each element, empty strings included,
        // becomes one array entry in list order.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (s0 in input.values) {
                    serializeString(s0)
                }
            }
        }
    }
}
