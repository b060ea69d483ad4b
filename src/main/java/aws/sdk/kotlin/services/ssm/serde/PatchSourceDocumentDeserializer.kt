/*
 * Reads a PatchSource from a document by walking its fields. findNextFieldIndex maps each incoming
 * key to a descriptor index, and the matching branch stores the value in the builder. Keys with no
 * descriptor are skipped, so extra fields in the input do not stop the read. The loop ends only
 * when no field remains, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePatchSourceDocument(deserializer: Deserializer): PatchSource {
    val builder = PatchSource.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Products"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTS_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. Each match assigns the builder property, so a key
            // that appears twice keeps its last value.
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A new list is built for every Products field. An empty input list therefore
                // yields an empty list rather than leaving products unset.
                PRODUCTS_DESCRIPTOR.index -> builder.products = deserializer.deserializeList(PRODUCTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    return@deserializeList col0
                }
                // A null index means the struct has no more fields, and breaking here is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
