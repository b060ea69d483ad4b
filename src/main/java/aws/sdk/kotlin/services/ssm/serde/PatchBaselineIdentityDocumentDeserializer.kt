/*
 * Builds a PatchBaselineIdentity from one JSON object, pairing each expected key with a descriptor
 * that fixes its name and kind. Values land on a builder as the object is walked, and
 * correctErrors runs on that builder before build produces the result.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.OperatingSystem
import aws.sdk.kotlin.services.ssm.model.PatchBaselineIdentity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePatchBaselineIdentityDocument(deserializer: Deserializer): PatchBaselineIdentity {
    val builder = PatchBaselineIdentity.Builder()
    val BASELINEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineDescription"))
    val BASELINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val BASELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineName"))
    // DefaultBaseline is read with deserializeBoolean, so it expects a JSON true or false, not a
    // string.
    val DEFAULTBASELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultBaseline"))
    // Declared with the Enum kind, but the value is still read as a string and converted in the
    // OperatingSystem branch.
    val OPERATINGSYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OperatingSystem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINEDESCRIPTION_DESCRIPTOR)
        field(BASELINEID_DESCRIPTOR)
        field(BASELINENAME_DESCRIPTOR)
        field(DEFAULTBASELINE_DESCRIPTOR)
        field(OPERATINGSYSTEM_DESCRIPTOR)
    }
    // Keys absent from the input leave their builder properties unset; only keys that are present
    // get assigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BASELINEDESCRIPTION_DESCRIPTOR.index -> builder.baselineDescription = deserializeString()
                BASELINEID_DESCRIPTOR.index -> builder.baselineId = deserializeString()
                BASELINENAME_DESCRIPTOR.index -> builder.baselineName = deserializeString()
                DEFAULTBASELINE_DESCRIPTOR.index -> builder.defaultBaseline = deserializeBoolean()
                // The raw string goes through OperatingSystem.fromValue, so the builder holds the
                // enum type, not the text.
                OPERATINGSYSTEM_DESCRIPTOR.index -> builder.operatingSystem = OperatingSystem.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        return builder.build()
    }
}
