/*
 * Reads a JSON object into a PatchSource by declaring descriptors for Configuration, Name and
 * Products, then looping over fields in whatever order they arrive and setting the matching
 * builder property. The builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePatchSourceDocument(deserializer: Deserializer): PatchSource {
    val builder = PatchSource.Builder()
            val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor
            .build {
            field(CONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Any
            // index that matches none of the three descriptors falls to skipValue, so extra keys
            // are passed over instead of failing.
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null entries are consumed with deserializeNull and dropped, so ["a", null, "b"]
                // yields a two-element list.
                PRODUCTS_DESCRIPTOR.index -> builder.products = deserializer.deserializeList(PRODUCTS_DESCRIPTOR) { val col0 = ArrayList<String>(); while (hasNextElement()) { if (nextHasValue()) { val el0 = deserializeString(); col0.add(el0) } else { deserializeNull() } }; col0 }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field that was read, and before build creates the
    // PatchSource.
    builder.correctErrors()
    return builder.build()
}
