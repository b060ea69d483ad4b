/*
 * Reads one JSON object into a Runbook, dispatching each field by descriptor index to a builder
 * property and skipping fields it does not recognise. Scalar strings go straight to the builder.
 * Parameters and TargetMaps are rebuilt as nested maps and lists of strings, while TargetLocations
 * and Targets hand each element to the target-location and target readers using the same
 * deserializer. The _C0 and _C1 descriptors describe inner containers only and are not registered
 * on the object descriptor. After the loop the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRunbookDocument(deserializer: Deserializer): Runbook {
    val builder = Runbook.Builder()
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetParameterName"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTNAME_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETPARAMETERNAME_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> {
                    // Parameters becomes a map from name to string list; a key whose value is null
                    // is left out, and null entries inside a list are consumed and dropped, so
                    // {"a":["x",null],"b":null} yields {"a":["x"]}.
                    val col0 = mutableMapOf<String, List<String>>()
                    deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val col1 = if (nextHasValue()) {
                                val col2 = mutableListOf<String>()
                                deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                    while (hasNextElement()) {
                                        if (nextHasValue()) {
                                            col2.add(deserializeString())
                                        } else {
                                            deserializeNull()
                                        }
                                    }
                                }
                                col2
                            } else {
                                // The null still has to be read past so the next key() call starts
                                // on the following entry.
                                deserializeNull()
                                null
                            }
                            if (col1 != null) {
                                // A repeated key overwrites the earlier list, so the last
                                // occurrence wins.
                                col0[key0] = col1
                            }
                        }
                    }
                    // The property is replaced wholesale, so if Parameters appears twice only the
                    // later map is kept.
                    builder.parameters = col0
                }
                TARGETLOCATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TargetLocation>()
                    deserializeList(TARGETLOCATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Elements are read through the outer deserializer passed into
                                // this function; null elements are consumed and left out of the
                                // list.
                                deserializeTargetLocationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.targetLocations = col0
                }
                TARGETMAPS_DESCRIPTOR.index -> {
                    // TargetMaps is a list of maps from name to string list, with the same
                    // null-dropping rules as Parameters inside each map.
                    val col0 = mutableListOf<Map<String, List<String>>>()
                    deserializeList(TARGETMAPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col1 = mutableMapOf<String, List<String>>()
                            // Each element is read as a map without a null check, unlike the
                            // TargetLocations and Targets elements.
                            deserializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                                while (hasNextEntry()) {
                                    val key1 = key()
                                    val col2 = if (nextHasValue()) {
                                        val col3 = mutableListOf<String>()
                                        deserializeList(TARGETMAPS_C1_DESCRIPTOR) {
                                            while (hasNextElement()) {
                                                if (nextHasValue()) {
                                                    col3.add(deserializeString())
                                                } else {
                                                    deserializeNull()
                                                }
                                            }
                                        }
                                        col3
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    if (col2 != null) {
                                        col1[key1] = col2
                                    }
                                }
                            }
                            // The map is added even when empty, so [{"k":["v"]},{}] yields two
                            // maps, the second one empty.
                            col0.add(col1)
                        }
                    }
                    builder.targetMaps = col0
                }
                TARGETPARAMETERNAME_DESCRIPTOR.index -> builder.targetParameterName = deserializeString()
                TARGETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Target>()
                    deserializeList(TARGETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Same element handling as TargetLocations: null elements are
                                // consumed and skipped, and each non-null element is read by the
                                // target reader.
                                deserializeTargetDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.targets = col0
                }
                // A null index marks the end of the object; the else branch skips the value of any
                // field not listed above.
                null -> break
                else -> skipValue()
            }
        }
    }
    // The builder is corrected before build() is called, and that order is kept here.
    builder.correctErrors()
    return builder.build()
}
