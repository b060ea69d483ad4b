/*
 * Turns one JSON object into an Activation by matching each key to a field descriptor and storing
 * the decoded value on a builder, which is then built. deserializeStruct walks the object's keys,
 * and findNextFieldIndex reports which descriptor each key matches.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Activation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one Activation object; unknown keys are skipped and absent ones stay null.
 */
internal fun deserializeActivationDocument(deserializer: Deserializer): Activation {
    // Each branch below simply assigns, so a key that appears twice leaves the later value.
    val builder = Activation.Builder()
    val ACTIVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationId"))
    // This descriptor is of Timestamp kind, and its value is decoded below as epoch seconds rather
    // than as a date string.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedDate"))
    val DEFAULTINSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultInstanceName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXPIRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationDate"))
    val EXPIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Expired"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRole"))
    val REGISTRATIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RegistrationLimit"))
    val REGISTRATIONSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RegistrationsCount"))
    // A descriptor left out of this list would never be matched, so its key would fall through to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONID_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DEFAULTINSTANCENAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPIRATIONDATE_DESCRIPTOR)
        field(EXPIRED_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(REGISTRATIONLIMIT_DESCRIPTOR)
        field(REGISTRATIONSCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop is labelled so that the null branch's break@loop ends this while loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVATIONID_DESCRIPTOR.index -> builder.activationId = deserializeString()
                // Both date fields are read as epoch seconds.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTINSTANCENAME_DESCRIPTOR.index -> builder.defaultInstanceName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXPIRATIONDATE_DESCRIPTOR.index -> builder.expirationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXPIRED_DESCRIPTOR.index -> builder.expired = deserializeBoolean()
                IAMROLE_DESCRIPTOR.index -> builder.iamRole = deserializeString()
                REGISTRATIONLIMIT_DESCRIPTOR.index -> builder.registrationLimit = deserializeInt()
                REGISTRATIONSCOUNT_DESCRIPTOR.index -> builder.registrationsCount = deserializeInt()
                // Null means no keys remain, so the loop ends and the builder holds whatever was
                // found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs before build, so any change it makes to the builder shows in the returned
    // Activation.
    builder.correctErrors()
    return builder.build()
}
