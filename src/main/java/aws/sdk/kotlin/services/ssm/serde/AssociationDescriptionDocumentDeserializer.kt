/*
 * Reads one JSON object from the deserializer and turns it into an AssociationDescription by
 * filling a builder field by field. Each JSON member name is paired with a field descriptor, and
 * all of those descriptors are registered in one object descriptor. The struct loop then routes
 * each incoming key to a branch that reads its value. Scalars are read inline. Nested objects go
 * to other deserialize*Document functions that share the same deserializer, and lists and maps are
 * read by nested loops. The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AlarmStateInformation
import aws.sdk.kotlin.services.ssm.model.AssociationComplianceSeverity
import aws.sdk.kotlin.services.ssm.model.AssociationDescription
import aws.sdk.kotlin.services.ssm.model.AssociationSyncCompliance
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns AssociationDescription from the deserializer.
 */
fun deserializeAssociationDescriptionDocument(deserializer: Deserializer): AssociationDescription {
    // Builder fields start unset, so any member absent from the JSON stays unset in the result; a
    // member that appears twice is assigned twice and the later value wins, replacing rather than
    // merging lists and maps.
    val builder = AssociationDescription.Builder()

    // All descriptors are created anew on every call; each pairs a JSON member name with the kind
    // of value expected there, and the name must match the incoming key exactly for the field to
    // be recognized.
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    val APPLYONLYATCRONINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    val ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationDispatchAssumeRole"))
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val ASSOCIATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    val ASSOCIATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationVersion"))
    val AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationTargetParameterName"))
    val CALENDARNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    val COMPLIANCESEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceSeverity"))
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Date"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val LASTEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastExecutionDate"))
    val LASTSUCCESSFULEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulExecutionDate"))
    val LASTUPDATEASSOCIATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateAssociationDate"))
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    val MAXERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    val OVERVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Overview"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes the list that sits under each Parameters key, so it carries no JSON name of its
    // own; it is only used inside the map reader below.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val SYNCCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncCompliance"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    // These two unnamed descriptors cover the nested shape of TargetMaps: a list of maps whose
    // values are lists of strings.
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val TRIGGEREDALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TriggeredAlarms"))

    // Only descriptors registered here can be returned by findNextFieldIndex; a descriptor defined
    // above but left out of this block would never be matched, and its key would fall through to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(APPLYONLYATCRONINTERVAL_DESCRIPTOR)
        field(ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR)
        field(ASSOCIATIONID_DESCRIPTOR)
        field(ASSOCIATIONNAME_DESCRIPTOR)
        field(ASSOCIATIONVERSION_DESCRIPTOR)
        field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR)
        field(CALENDARNAMES_DESCRIPTOR)
        field(COMPLIANCESEVERITY_DESCRIPTOR)
        field(DATE_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(LASTEXECUTIONDATE_DESCRIPTOR)
        field(LASTSUCCESSFULEXECUTIONDATE_DESCRIPTOR)
        field(LASTUPDATEASSOCIATIONDATE_DESCRIPTOR)
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(MAXERRORS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(OVERVIEW_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(SCHEDULEOFFSET_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SYNCCOMPLIANCE_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(TRIGGEREDALARMS_DESCRIPTOR)
    }

    // The lambda runs with the struct iterator as receiver, so the unqualified calls inside it
    // read from the current object, while nested documents are handed the outer deserializer.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex reads the next key and yields the matching descriptor's index, or
            // null once the closing brace is reached.
            when (findNextFieldIndex()) {
                // The nested deserializer consumes the whole sub-object at the current position,
                // so the loop resumes at the next key of this object.
                ALARMCONFIGURATION_DESCRIPTOR.index -> builder.alarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                APPLYONLYATCRONINTERVAL_DESCRIPTOR.index -> builder.applyOnlyAtCronInterval = deserializeBoolean()
                ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR.index -> builder.associationDispatchAssumeRole = deserializeString()
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                ASSOCIATIONNAME_DESCRIPTOR.index -> builder.associationName = deserializeString()
                ASSOCIATIONVERSION_DESCRIPTOR.index -> builder.associationVersion = deserializeString()
                AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR.index -> builder.automationTargetParameterName = deserializeString()
                // A second CalendarNames key in the same object replaces the earlier list rather
                // than extending it.
                CALENDARNAMES_DESCRIPTOR.index -> builder.calendarNames = deserializeList(CALENDARNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null must still be consumed with deserializeNull before the next
                        // element can be read; the element is then dropped, so ["a", null, "b"]
                        // yields ["a", "b"] and the list can end up shorter than the input.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // The enum arrives as a JSON string and is mapped through fromValue.
                COMPLIANCESEVERITY_DESCRIPTOR.index -> builder.complianceSeverity = deserializeString().let { AssociationComplianceSeverity.fromValue(it) }
                // The value is read as seconds since the epoch, so a fraction is kept: 90.5 means
                // 90 seconds and 500 milliseconds after it. The same format is used for the other
                // three timestamp fields.
                DATE_DESCRIPTOR.index -> builder.date = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                // Duration and ScheduleOffset are read as Int, so a number outside the Int range
                // or one with a fraction is handled by the deserializer, not here.
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                LASTEXECUTIONDATE_DESCRIPTOR.index -> builder.lastExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSUCCESSFULEXECUTIONDATE_DESCRIPTOR.index -> builder.lastSuccessfulExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEASSOCIATIONDATE_DESCRIPTOR.index -> builder.lastUpdateAssociationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeString()
                MAXERRORS_DESCRIPTOR.index -> builder.maxErrors = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeInstanceAssociationOutputLocationDocument(deserializer)
                OVERVIEW_DESCRIPTOR.index -> builder.overview = deserializeAssociationOverviewDocument(deserializer)
                // Builds a map from each parameter name to its list of string values; entries are
                // inserted in the order the keys appear.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key = key()
                        // A key whose value is JSON null is consumed but not stored, so {"a":
                        // null, "b": ["x"]} yields a map containing only "b".
                        val value0 = if (nextHasValue()) {
                            deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                                    // Null strings inside a parameter's list are dropped in the
                                    // same way as the top-level list elements: ["x", null] becomes
                                    // ["x"].
                                    if (el1 != null) col1.add(el1)
                                }
                                col1
                            }
                        } else {
                            deserializeNull()
                            null
                        }
                        // A repeated key within the same map overwrites the earlier entry.
                        if (value0 != null) { col0.put(key, value0) }
                    }
                    col0
                }
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                SCHEDULEOFFSET_DESCRIPTOR.index -> builder.scheduleOffset = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeAssociationStatusDocument(deserializer)
                SYNCCOMPLIANCE_DESCRIPTOR.index -> builder.syncCompliance = deserializeString().let { AssociationSyncCompliance.fromValue(it) }
                TARGETLOCATIONS_DESCRIPTOR.index -> builder.targetLocations = deserializeList(TARGETLOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TargetLocation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTargetLocationDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Produces a list of maps, each from a string key to a list of strings, built by
                // three nested loops.
                TARGETMAPS_DESCRIPTOR.index -> builder.targetMaps = deserializeList(TARGETMAPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Map<String, List<String>>>()
                    while (hasNextElement()) {
                        // Unlike the other lists, outer elements here are not checked with
                        // nextHasValue, so each element is read directly as a map.
                        val el0 = deserializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                            val col1 = mutableMapOf<String, List<String>>()
                            while (hasNextEntry()) {
                                val key = key()
                                val value1 = if (nextHasValue()) {
                                    deserializeList(TARGETMAPS_C1_DESCRIPTOR) {
                                        val col2 = mutableListOf<String>()
                                        while (hasNextElement()) {
                                            val el2 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                                            if (el2 != null) col2.add(el2)
                                        }
                                        col2
                                    }
                                } else {
                                    deserializeNull()
                                    null
                                }
                                // Entries whose list value is JSON null are left out of the inner
                                // map, as with Parameters.
                                if (value1 != null) { col1.put(key, value1) }
                            }
                            col1
                        }
                        // Every element read is added, so the result has one map per outer
                        // element, and an empty object becomes an empty map.
                        col0.add(el0)
                    }
                    col0
                }
                TARGETS_DESCRIPTOR.index -> builder.targets = deserializeList(TARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Target>()
                    while (hasNextElement()) {
                        // Null targets are consumed and skipped; the list keeps only fully read
                        // Target objects in their original order.
                        val el0 = if (nextHasValue()) { deserializeTargetDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                TRIGGEREDALARMS_DESCRIPTOR.index -> builder.triggeredAlarms = deserializeList(TRIGGEREDALARMS_DESCRIPTOR) {
                    val col0 = mutableListOf<AlarmStateInformation>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeAlarmStateInformationDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended and stops the loop. Any key not
                // registered above reaches the else branch, where skipValue consumes its whole
                // value, including nested objects, so reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, and only after every member of the object
    // has been read.
    return builder.correctErrors().build()
}
