/*
 * Builds the HTTP request for an UpdateAssociation call: a POST to the root path whose body is a
 * JSON object made from the request's properties. The serializer class calls the body function,
 * wraps the returned bytes as the request body and sets a JSON 1.1 content type. The body function
 * declares one field descriptor per JSON property, registers them in an object descriptor, then
 * writes each non-null property in the same order. Nested structures and list elements are handed
 * to the separate document serializer functions passed by reference.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.UpdateAssociationRequest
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

/**
 * Returns the UTF-8 JSON bytes for the request body. The descriptors are rebuilt on every call. A
 * property that is null is left out of the object entirely rather than written as JSON null.
 */
internal fun serializeUpdateAssociationOperationBody(context: ExecutionContext, input: UpdateAssociationRequest): ByteArray {
        val serializer = JsonSerializer()
        val alarmConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlarmConfiguration"))
    
        val applyOnlyAtCronIntervalDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ApplyOnlyAtCronInterval"))
    
        val associationDispatchAssumeRoleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationDispatchAssumeRole"))
    
        val associationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    
        val associationNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationName"))
    
        val associationVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationVersion"))
    
        val automationTargetParameterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutomationTargetParameterName"))
    
        val calendarNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CalendarNames"))
    
        val complianceSeverityDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceSeverity"))
    
        val documentVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    
        val durationDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    
        val maxConcurrencyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxConcurrency"))
    
        val maxErrorsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxErrors"))
    
        val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    
        val outputLocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    
        val parametersDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    
            // Has no JSON name because it describes the list value of each Parameters entry; the
            // entry's key is supplied when the entry is written.
            val parametersC0Descriptor = SdkFieldDescriptor(SerialKind.List)
    
        val scheduleExpressionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    
        val scheduleOffsetDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScheduleOffset"))
    
        val syncComplianceDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncCompliance"))
    
        val targetLocationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLocations"))
    
        val targetMapsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetMaps"))
        
            // Describes each map element of the TargetMaps list; the inner descriptor below
            // describes the string list stored under each key of that map.
            val targetMapsC0Descriptor = SdkFieldDescriptor(SerialKind.Map)
            
                val targetMapsC1Descriptor = SdkFieldDescriptor(SerialKind.List)
        
        val targetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    
        // Registers all 22 top-level fields so the serializer knows the object's shape; a property
        // written later must have its descriptor listed here.
        val objDescriptor = SdkObjectDescriptor.build {
            field(alarmConfigurationDescriptor)
            field(applyOnlyAtCronIntervalDescriptor)
            field(associationDispatchAssumeRoleDescriptor)
            field(associationIdDescriptor)
            field(associationNameDescriptor)
            field(associationVersionDescriptor)
            field(automationTargetParameterNameDescriptor)
            field(calendarNamesDescriptor)
            field(complianceSeverityDescriptor)
            field(documentVersionDescriptor)
            field(durationDescriptor)
            field(maxConcurrencyDescriptor)
            field(maxErrorsDescriptor)
            field(nameDescriptor)
            field(outputLocationDescriptor)
            field(parametersDescriptor)
            field(scheduleExpressionDescriptor)
            field(scheduleOffsetDescriptor)
            field(syncComplianceDescriptor)
            field(targetLocationsDescriptor)
            field(targetMapsDescriptor)
            field(targetsDescriptor)
        }

        // Every write happens between beginStruct and endStruct, so the result is a single JSON
        // object; endStruct closes it before the bytes are read.
        serializer.beginStruct(objDescriptor).apply {
            input.alarmConfiguration?.let { field(alarmConfigurationDescriptor, it, ::serializeAlarmConfigurationDocument) }
            input.applyOnlyAtCronInterval?.let { field(applyOnlyAtCronIntervalDescriptor, it) }
            input.associationDispatchAssumeRole?.let { field(associationDispatchAssumeRoleDescriptor, it) }
            input.associationId?.let { field(associationIdDescriptor, it) }
            input.associationName?.let { field(associationNameDescriptor, it) }
            input.associationVersion?.let { field(associationVersionDescriptor, it) }
            input.automationTargetParameterName?.let { field(automationTargetParameterNameDescriptor, it) }
            // An empty, non-null list still produces the field with an empty array, because only
            // null skips the block.
            input.calendarNames?.let {
                listField(calendarNamesDescriptor) {
                    for(el0 in it) {
                        serializeString(el0)
                    }
                }
            }
            // Enums are written as their wire string from value, not as the Kotlin constant name.
            input.complianceSeverity?.let { field(complianceSeverityDescriptor, it.value) }
            input.documentVersion?.let { field(documentVersionDescriptor, it) }
            input.duration?.let { field(durationDescriptor, it) }
            input.maxConcurrency?.let { field(maxConcurrencyDescriptor, it) }
            input.maxErrors?.let { field(maxErrorsDescriptor, it) }
            input.name?.let { field(nameDescriptor, it) }
            input.outputLocation?.let { field(outputLocationDescriptor, it, ::serializeInstanceAssociationOutputLocationDocument) }
            // Each map entry becomes a key whose value is a string array; for example, a map
            // holding key "commands" with the list "ls", "pwd" is written as
            // "Parameters":{"commands":["ls","pwd"]}.
            input.parameters?.let {
                mapField(parametersDescriptor) {
                    for((key0, value0) in it) {
                        listEntry(key0, parametersC0Descriptor) {
                            for(el1 in value0) {
                                serializeString(el1)
                            }
                        }
                    }
                }
            }
            input.scheduleExpression?.let { field(scheduleExpressionDescriptor, it) }
            input.scheduleOffset?.let { field(scheduleOffsetDescriptor, it) }
            input.syncCompliance?.let { field(syncComplianceDescriptor, it.value) }
            input.targetLocations?.let {
                listField(targetLocationsDescriptor) {
                    for(el0 in it) {
                        // asSdkSerializable pairs each element with its document serializer, so
                        // the element is written as a nested object inside the array.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetLocationDocument))
                    }
                }
            }
            input.targetMaps?.let {
                listField(targetMapsDescriptor) {
                    // each list element is a map written through the root serializer
                    for(el0 in it) {
                        // Each element of TargetMaps is a map from string to string list; one JSON
                        // object is opened per element.
                        val mapSerializer = serializer.beginMap(targetMapsC0Descriptor)
                            for((key1, value1) in el0) {
                                mapSerializer.listEntry(key1, targetMapsC1Descriptor) {
                                    for(el2 in value1) {
                                        serializeString(el2)
                                    }
                                }
                            }
                        // Closes the map opened for this element; without this call, the next
                        // element or the closing of the array would land inside the unclosed
                        // object.
                        mapSerializer.endMap()
                    }
                }
            }
            input.targets?.let {
                listField(targetsDescriptor) {
                    for(el0 in it) {
                        // Each target is written as a nested object through its document
                        // serializer, in the order of the input list.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetDocument))
                    }
                }
            }
        }.endStruct()

        // Read only after endStruct, so the returned bytes hold the complete object.
        return serializer.toByteArray()
    }

/**
 * Plugs into the operation pipeline as a non-streaming serializer: the whole body is built in
 * memory before the request builder is returned.
 */
internal class UpdateAssociationOperationSerializer : HttpSerializer.NonStreaming<UpdateAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssociationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST

            url {
                // The operation is not encoded in the path; every request goes to "/".
                path.encoded = "/"
            }
            // The body is fully serialized into a byte array before it is attached.
            val payload = serializeUpdateAssociationOperationBody(context, input)
            body = HttpBody.fromBytes(payload)
            // Content-Type is set only when the body is not HttpBody.Empty, and setMissing keeps
            // any Content-Type already present on the builder.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
