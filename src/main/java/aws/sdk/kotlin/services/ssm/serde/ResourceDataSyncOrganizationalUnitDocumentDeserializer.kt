/*
 * Reads a JSON object into a ResourceDataSyncOrganizationalUnit. Each incoming key is matched
 * against a single field descriptor, the matched string is copied into a builder, and the builder
 * is then built.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncOrganizationalUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@Suppress("NAME_SHADOWING", "UNUSED_CHANGED_VALUE", "BlockingMethodInNonBlockingContext")
internal fun deserializeResourceDataSyncOrganizationalUnitDocument(deserializer: Deserializer): ResourceDataSyncOrganizationalUnit {
    val builder = ResourceDataSyncOrganizationalUnit.Builder()
    // The serial name must match the JSON key exactly. A key spelled any other way falls to
    // skipValue and leaves organizationalUnitId unset.
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                // findNextFieldIndex returns null once the object has no members left, and this is
                // the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
