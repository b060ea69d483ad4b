/*
 * Writes one InstanceInformationStringFilter through the given Serializer as a struct with a "Key"
 * string and a "Values" list of strings. It has the same descriptor-then-write shape as the
 * "key"/"valueSet" filter serializer, but uses capitalised names and a plain string key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceInformationStringFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeInstanceInformationStringFilterDocument(serializer: Serializer, input: InstanceInformationStringFilter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is passed as is with no value unwrap, which matches its String serial kind.
        field(KEY_DESCRIPTOR, input.key)
        listField(VALUES_DESCRIPTOR) {
            // Values are written one element per string, in iteration order.
            for (s in input.values) {
                serializeString(s)
            }
        }
    }
}
