/*
 * Reads one JSON object of six integer severity counts into a SeveritySummary. Each known key is
 * matched by descriptor index, and its number is read with deserializeInt into the matching
 * builder field. Other keys are skipped with skipValue so the reader moves on to the next key.
 * correctErrors and build run once the closing brace is reached.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SeveritySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SeveritySummary object. A count missing from the body stays 0.
 */
internal fun deserializeSeveritySummaryDocument(deserializer: Deserializer): SeveritySummary {
    val builder = SeveritySummary.Builder()
    val CRITICALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CriticalCount"))
    val HIGHCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HighCount"))
    val INFORMATIONALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InformationalCount"))
    val LOWCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("LowCount"))
    val MEDIUMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MediumCount"))
    val UNSPECIFIEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UnspecifiedCount"))
    // findNextFieldIndex recognises only the keys registered here; any other key reaches the else
    // branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITICALCOUNT_DESCRIPTOR)
        field(HIGHCOUNT_DESCRIPTOR)
        field(INFORMATIONALCOUNT_DESCRIPTOR)
        field(LOWCOUNT_DESCRIPTOR)
        field(MEDIUMCOUNT_DESCRIPTOR)
        field(UNSPECIFIEDCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example {"CriticalCount": 2, "LowCount": 5} sets criticalCount to 2 and
                // lowCount to 5 and leaves the other four fields untouched; a repeated key keeps
                // its last value.
                CRITICALCOUNT_DESCRIPTOR.index -> builder.criticalCount = deserializeInt()
                HIGHCOUNT_DESCRIPTOR.index -> builder.highCount = deserializeInt()
                INFORMATIONALCOUNT_DESCRIPTOR.index -> builder.informationalCount = deserializeInt()
                LOWCOUNT_DESCRIPTOR.index -> builder.lowCount = deserializeInt()
                MEDIUMCOUNT_DESCRIPTOR.index -> builder.mediumCount = deserializeInt()
                UNSPECIFIEDCOUNT_DESCRIPTOR.index -> builder.unspecifiedCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
