/*
 * Writes a RelatedOpsItem as a JSON object into a serializer the caller owns. The object is
 * written at the serializer's current position, for example as one element of an enclosing list.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.RelatedOpsItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one RelatedOpsItem as a JSON object; OpsItemId is required and always written.
 */
internal fun serializeRelatedOpsItemDocument(serializer: Serializer, input: RelatedOpsItem) {
    val OPSITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OpsItemId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPSITEMID_DESCRIPTOR)
    }
    // The single member is passed straight to field with no null check, so the key is always
    // present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(OPSITEMID_DESCRIPTOR, input.opsItemId)
    }
}
