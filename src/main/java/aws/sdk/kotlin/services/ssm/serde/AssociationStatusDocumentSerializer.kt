/*
 * Writes an AssociationStatus as a JSON object, using the same four names and the same
 * epoch-seconds Date format that the deserializer reads back.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.AssociationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeAssociationStatusDocument(serializer: Serializer, input: AssociationStatus) {
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalInfo"))
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Date"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(DATE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Date, Name and Message are written every time, in that order rather than descriptor order.
    // AdditionalInfo is written only when it is non-null, so a status without it produces an
    // object with three keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DATE_DESCRIPTOR, input.date, TimestampFormat.EPOCH_SECONDS)
        // Writes the enum's string value, which the reader turns back into the enum with
        // AssociationStatusName.fromValue.
        field(NAME_DESCRIPTOR, input.name.value)
        field(MESSAGE_DESCRIPTOR, input.message)
        input.additionalInfo?.let { field(ADDITIONALINFO_DESCRIPTOR, it) }
    }
}
