/*
 * Writes a Runbook into a structured serializer as one object whose members carry JSON names such
 * as DocumentName and Targets. Field descriptors are built on each call and gathered into an
 * object descriptor, which serializeStruct then uses to emit each member that is present. Plain
 * strings are written directly, while string-list maps and lists of such maps are written entry by
 * entry. Elements of Targets and TargetLocations are handed to serializeTargetDocument and
 * serializeTargetLocationDocument, and null optional members are left out.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRunbookDocument(serializer: Serializer, input: Runbook) {
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentName"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Descriptors with no JSON name describe nested values, such as the string list under each
    // Parameters key, rather than members of the object.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetParameterName"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // Registering all nine member descriptors gives the serializer the object's shape; the members
    // are then written in a different order from this registration order.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // DocumentName is written with no null check, unlike every member after it.
        field(DOCUMENTNAME_DESCRIPTOR, input.documentName)
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key1, value1) in input.parameters) {
                    // Each key becomes a list entry holding its strings, so a key a mapped to x
                    // and y is written as a, followed by x then y in order.
                    listEntry(key1, PARAMETERS_C0_DESCRIPTOR) {
                        for (element0 in value1) {
                            serializeString(element0)
                        }
                    }
                }
            }
        }
        input.targetParameterName?.let { field(TARGETPARAMETERNAME_DESCRIPTOR, it) }
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in input.targets) {
                    // Each target is wrapped with serializeTargetDocument as its body, so its own
                    // members appear as a nested object inside this list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetDocument))
                }
            }
        }
        if (input.targetMaps != null) {
            listField(TARGETMAPS_DESCRIPTOR) {
                for (el0 in input.targetMaps) {
                    // Each map entry is written through the outer serializer, not the list serializer.
                    serializer.serializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                        // Each key in a map carries a list of strings written in iteration order,
                        // in the same way as Parameters.
                        for ((key2, value2) in el0) {
                            listEntry(key2, TARGETMAPS_C1_DESCRIPTOR) {
                                for (element1 in value2) {
                                    serializeString(element1)
                                }
                            }
                        }
                    }
                }
            }
        }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.maxErrors?.let { field(MAXERRORS_DESCRIPTOR, it) }
        if (input.targetLocations != null) {
            listField(TARGETLOCATIONS_DESCRIPTOR) {
                for (el0 in input.targetLocations) {
                    // Location elements go through serializeTargetLocationDocument, so each one
                    // becomes a nested object within the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetLocationDocument))
                }
            }
        }
    }
}
