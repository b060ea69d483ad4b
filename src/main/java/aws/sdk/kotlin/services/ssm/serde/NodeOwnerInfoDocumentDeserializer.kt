/*
 * Reads a JSON object into NodeOwnerInfo, copying the AccountId, OrganizationalUnitId and
 * OrganizationalUnitPath strings into the builder and skipping any other key. Nothing checks that
 * a field is present, so an absent key leaves that builder property unset when build runs.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NodeOwnerInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodeOwnerInfoDocument(deserializer: Deserializer): NodeOwnerInfo {
    val builder = NodeOwnerInfo.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val ORGANIZATIONALUNITPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACCOUNTID_DESCRIPTOR)
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
        field(ORGANIZATIONALUNITPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Each pass reads one key: a matched index stores a string, null stops the loop at the
            // end of the object, and anything else is skipped.
            when(findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ORGANIZATIONALUNITID_DESCRIPTOR.index -> builder.organizationalUnitId = deserializeString()
                ORGANIZATIONALUNITPATH_DESCRIPTOR.index -> builder.organizationalUnitPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
