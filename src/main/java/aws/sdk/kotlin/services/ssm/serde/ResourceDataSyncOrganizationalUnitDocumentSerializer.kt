/*
 * Writes a ResourceDataSyncOrganizationalUnit as a JSON object with at most one member,
 * OrganizationalUnitId.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncOrganizationalUnit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
internal fun serializeResourceDataSyncOrganizationalUnitDocument(serializer: Serializer, input: ResourceDataSyncOrganizationalUnit) {
    // Uses the same serial name as the deserializer, so an object written here reads back into the
    // same field.
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null organizationalUnitId writes no member at all, so the output is an empty object
        // rather than a key holding null.
        input.organizationalUnitId?.let { field(ORGANIZATIONALUNITID_DESCRIPTOR, it) }
    }
}
