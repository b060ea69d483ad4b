/*
 * Writes one DescribeActivationsFilter as a JSON object into a serializer that the caller
 * supplies, so the filter can sit nested inside a larger request document. FilterKey is written as
 * the enum's string value and FilterValues as an array of strings. Either key is omitted when its
 * property is null.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribeActivationsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDescribeActivationsFilterDocument(serializer: Serializer, input: DescribeActivationsFilter) {
    val FILTERKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterKey"))
    val FILTERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERKEY_DESCRIPTOR)
        field(FILTERVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.filterKey != null) {
            field(FILTERKEY_DESCRIPTOR, input.filterKey.value)
        }
        if (input.filterValues != null) {
            // An empty but non-null filterValues still emits the FilterValues key with an empty
            // array, while null emits nothing. Elements keep the input list's order.
            listField(FILTERVALUES_DESCRIPTOR) {
                for (el0 in input.filterValues) {
                    serializeString(el0)
                }
            }
        }
    }
}
