/*
 * Turns a CreateAssociationRequest into a JSON document and wraps it in a POST request to the root
 * path. serializeCreateAssociationOperationBody builds a field descriptor for each request member
 * and registers them in one object descriptor. It then writes only the non-null members, handing
 * nested structures to their own document serializers. CreateAssociationOperationSerializer calls
 * that function, sets the bytes as the body and adds a JSON 1.1 content type. Descriptors are
 * rebuilt on every call, so no state is shared between requests.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for one request. Members that are null are left out entirely rather than
 * written as JSON null, so a request with every member unset yields an object with no members.
 */
internal fun serializeCreateAssociationOperationBody(context: ExecutionContext, input: CreateAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    val APPLYONLYATCRONINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    val ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationDispatchAssumeRole"))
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
    // Has no serial name because it describes the unnamed string list stored under each Parameters
    // key, not a top-level member.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val SCHEDULEOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    val SYNCCOMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncCompliance"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETLOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    val TARGETMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
    // TargetMaps is a list of maps of string lists: C0 describes each map in the list and C1
    // describes the list held under each map key.
    val TARGETMAPS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TARGETMAPS_C1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    // Registers every top-level member; a member written in serializeStruct below should also be
    // listed here so the serializer knows its kind and JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(APPLYONLYATCRONINTERVAL_DESCRIPTOR)
        field(ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR)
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
        field(TAGS_DESCRIPTOR)
        field(TARGETLOCATIONS_DESCRIPTOR)
        field(TARGETMAPS_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
    }
    // Members are written in this order, which matches the descriptor order; each null member is
    // skipped by its let or if guard.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are not written inline but delegated to their own document serializer.
        input.alarmConfiguration?.let { field(ALARMCONFIGURATION_DESCRIPTOR, it, ::serializeAlarmConfigurationDocument) }
        input.applyOnlyAtCronInterval?.let { field(APPLYONLYATCRONINTERVAL_DESCRIPTOR, it) }
        input.associationDispatchAssumeRole?.let { field(ASSOCIATIONDISPATCHASSUMEROLE_DESCRIPTOR, it) }
        input.associationName?.let { field(ASSOCIATIONNAME_DESCRIPTOR, it) }
        input.automationTargetParameterName?.let { field(AUTOMATIONTARGETPARAMETERNAME_DESCRIPTOR, it) }
        // Only null is skipped; an empty list still produces an empty JSON array, so callers can
        // tell "unset" from "empty".
        if (input.calendarNames != null) {
            listField(CALENDARNAMES_DESCRIPTOR) {
                for (el0 in input.calendarNames) {
                    serializeString(el0)
                }
            }
        }
        // Enum members are written as their string value, not their Kotlin name.
        input.complianceSeverity?.let { field(COMPLIANCESEVERITY_DESCRIPTOR, it.value) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
        input.maxErrors?.let { field(MAXERRORS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.outputLocation?.let { field(OUTPUTLOCATION_DESCRIPTOR, it, ::serializeInstanceAssociationOutputLocationDocument) }
        // Each key becomes a JSON member whose value is a string array, e.g. parameters {"a":
        // ["x", "y"]} becomes "Parameters":{"a":["x","y"]}.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key1, value1) in input.parameters) {
                    listEntry(key1, PARAMETERS_C0_DESCRIPTOR) {
                        for (el2 in value1) {
                            serializeString(el2)
                        }
                    }
                }
            }
        }
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
        input.scheduleOffset?.let { field(SCHEDULEOFFSET_DESCRIPTOR, it) }
        input.syncCompliance?.let { field(SYNCCOMPLIANCE_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped as a serializable with serializeTagDocument, so it is
                    // written as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        if (input.targetLocations != null) {
            listField(TARGETLOCATIONS_DESCRIPTOR) {
                for (el0 in input.targetLocations) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetLocationDocument))
                }
            }
        }
        if (input.targetMaps != null) {
            listField(TARGETMAPS_DESCRIPTOR) {
                for (el0 in input.targetMaps) {
                    // Each list element is itself a map, so a nested JSON object is opened per
                    // element, e.g. targetMaps [{"k": ["v"]}] becomes "TargetMaps":[{"k":["v"]}].
                    serializer.serializeMap(TARGETMAPS_C0_DESCRIPTOR) {
                        for ((key3, value3) in el0) {
                            // Each map value is a string list, written as an array under its key.
                            listEntry(key3, TARGETMAPS_C1_DESCRIPTOR) {
                                for (el4 in value3) {
                                    serializeString(el4)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el0 in input.targets) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
                }
            }
        }
    }
    // Called only after serializeStruct has closed the outer object, so the bytes hold the
    // complete document.
    return serializer.toByteArray()
}

/**
 * Builds the HTTP request for CreateAssociation; the JSON body from
 * serializeCreateAssociationOperationBody carries all request data, with nothing placed in the
 * path or query.
 */
internal class CreateAssociationOperationSerializer : HttpSerializer.NonStreaming<CreateAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssociationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                // The path is fixed at "/" for every input.
                path.encoded = "/"
            }
            val payload = serializeCreateAssociationOperationBody(context, input)
            // The whole payload is buffered in memory as bytes; this serializer is non-streaming.
            body = HttpBody.fromBytes(payload)
            // setMissing leaves any Content-Type already present on the builder untouched and only
            // adds the JSON 1.1 type when none is set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
