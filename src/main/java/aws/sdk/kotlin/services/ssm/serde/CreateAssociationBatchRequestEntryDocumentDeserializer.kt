/*
 * Reads one CreateAssociationBatchRequestEntry from a JSON document through a smithy-kotlin
 * Deserializer. Each field descriptor pairs a JSON member name with a serial kind, and the
 * descriptors are registered in one object descriptor. The struct loop matches each incoming
 * member to a descriptor index and stores the decoded value on a builder. Nested structures are
 * handed to sibling deserializer functions that read from the same deserializer, while lists and
 * maps are built inline. The builder is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AssociationComplianceSeverity
import aws.sdk.kotlin.services.ssm.model.AssociationSyncCompliance
import aws.sdk.kotlin.services.ssm.model.CreateAssociationBatchRequestEntry
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Members may arrive in any order and any of them may be absent, in which case the matching
 * builder property is never assigned here. The deserializer must be positioned at the start of the
 * object.
 */
internal fun deserializeCreateAssociationBatchRequestEntryDocument(deserializer: Deserializer): CreateAssociationBatchRequestEntry {
    val builder = CreateAssociationBatchRequestEntry.Builder()
    // These descriptors are local, so they are rebuilt on every call. Their JSON names must match
    // the wire member names, or the member falls through to the skip branch and its value is lost.
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    val APPLYONLYATCRONINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    val ASSOCIATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    val AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationTargetParameterName"))
    val CALENDARNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    val COMPLIANCESEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceSeverity"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes the list held as each Parameters map value. It has no serial name and is not
    // registered in OBJ_DESCRIPTOR because it names no member of the object, only the nested
    // container passed to deserializeList below.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    val SYNCCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncCompliance"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    // TARGETMAPS_C0 describes each map inside the TargetMaps list, and C1 the string list under
    // each map key. Like PARAMETERS_C0, they are used only for nested reads.
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // Registering a descriptor here is what gives its index a value that findNextFieldIndex can
    // return. A descriptor used in the when below but left out of this block could never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(APPLYONLYATCRONINTERVAL_DESCRIPTOR)
        field(ASSOCIATIONNAME_DESCRIPTOR)
        field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR)
        field(CALENDARNAMES_DESCRIPTOR)
        field(COMPLIANCESEVERITY_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULEOFFSET_DESCRIPTOR)
        field(SYNCCOMPLIANCE_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised member, null once the object is closed, and
            // another value for unrecognised members. The else branch skips those, so unknown
            // fields don't stop parsing.
            when (findNextFieldIndex()) {
                ALARMCONFIGURATION_DESCRIPTOR.index -> builder.alarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                APPLYONLYATCRONINTERVAL_DESCRIPTOR.index -> builder.applyOnlyAtCronInterval = deserializeBoolean()
                ASSOCIATIONNAME_DESCRIPTOR.index -> builder.associationName = deserializeString()
                AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR.index -> builder.automationTargetParameterName = deserializeString()
                CALENDARNAMES_DESCRIPTOR.index -> builder.calendarNames = deserializeList(CALENDARNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped instead of added, so ["a",
                        // null, "b"] yields the two-element list ["a", "b"].
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The enum is read as its wire string and converted afterwards, so the mapping
                // from string to constant lives in fromValue rather than in the deserializer.
                COMPLIANCESEVERITY_DESCRIPTOR.index -> builder.complianceSeverity = AssociationComplianceSeverity.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeInstanceAssociationOutputLocationDocument(deserializer)
                // Map entries whose value is null are skipped entirely, and null strings inside a
                // value list are dropped. For example, {"commands": ["ls", null], "x": null}
                // becomes {"commands": ["ls"]} with no "x" key.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k1 = key()
                        val v1 = if (nextHasValue()) {
                            deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                val col2 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col2.add(el2)
                                }
                                col2
                            }

                        } else { deserializeNull(); continue }
                        col1[k1] = v1
                    }
                    col1
                }
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                SCHEDULEOFFSET_DESCRIPTOR.index -> builder.scheduleOffset = deserializeInt()
                SYNCCOMPLIANCE_DESCRIPTOR.index -> builder.syncCompliance = AssociationSyncCompliance.fromValue(deserializeString())
                TARGETLOCATIONS_DESCRIPTOR.index -> builder.targetLocations = deserializeList(TARGETLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetLocation>()
                    while (hasNextElement()) {
                        // Nested structures reuse the same deserializer, which reads each element
                        // from its current position inside the list.
                        val el0 = if (nextHasValue()) { deserializeTargetLocationDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                TARGETMAPS_DESCRIPTOR.index -> builder.targetMaps = deserializeList(TARGETMAPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<String, List<String>>>()
                    while (hasNextElement()) {
                        // Each element is read as a map from string to string list, with the same
                        // handling as Parameters: null map values drop their key and null list
                        // items are left out.
                        val el0 = deserializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                            val col1 = mutableMapOf<String, List<String>>()
                            while (hasNextEntry()) {
                                val k1 = key()
                                val v1 = if (nextHasValue()) {
                                    deserializeList(TARGETMAPS_C1_DESCRIPTOR) {
                                        val col2 = mutableListOf<String>()
                                        while (hasNextElement()) {
                                            val el2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                            col2.add(el2)
                                        }
                                        col2
                                    }

                                } else { deserializeNull(); continue }
                                col1[k1] = v1
                            }
                            col1
                        }

                        col0.add(el0)
                    }
                    col0
                }
                // Targets follows the same pattern as TargetLocations. Null elements are consumed
                // and left out, so the resulting list can be shorter than the JSON array.
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTargetDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Null means the end of the object has been reached. This branch is the only exit
                // from the while (true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member has been read and before build, so any adjustment it makes to the
    // builder sees the complete set of fields.
    builder.correctErrors()
    return builder.build()
}
