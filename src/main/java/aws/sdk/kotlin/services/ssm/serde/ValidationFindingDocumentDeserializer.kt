/*
 * Reads one ValidationFinding from the deserializer by describing its five JSON fields, looping
 * over whichever fields the input holds and filling a builder that is then built. The nested Scope
 * object is read by deserializeValidationFindingScopeDocument on the same deserializer, so it is
 * consumed in place before the loop moves on to the next outer field.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidationFinding
import aws.sdk.kotlin.services.ssm.model.ValidationFindingCode
import aws.sdk.kotlin.services.ssm.model.ValidationFindingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeValidationFindingDocument(deserializer: Deserializer): ValidationFinding {
    val builder = ValidationFinding.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val PROVIDERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProviderMessage"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Scope"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(PROVIDERMESSAGE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // Code and Type arrive as plain strings and are turned into their enum types
                // through fromValue before they are stored.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString().let { ValidationFindingCode.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                PROVIDERMESSAGE_DESCRIPTOR.index -> builder.providerMessage = deserializeString()
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeValidationFindingScopeDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ValidationFindingType.fromValue(it) }
                // A null index means the struct has no more fields, so the loop ends. Unrecognised
                // names reach skipValue and are dropped, so extra fields do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read, including any that
    // never appeared.
    builder.correctErrors()
    return builder.build()
}
