/*
 * Writes a ParameterStringFilter as a JSON object with "Key", "Option" and "Values". Each
 * descriptor built here gives a field its JSON name and serial kind, and the struct writer uses
 * them in order.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParameterStringFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeParameterStringFilterDocument(serializer: Serializer, input: ParameterStringFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Option"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(OPTION_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key is written with no null check, while the next two fields are written only when
        // non-null. A missing option or values list leaves that key out of the object.
        field(KEY_DESCRIPTOR, input.key)
        input.option?.let { field(OPTION_DESCRIPTOR, it) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                // Elements are written as strings in list order.
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
