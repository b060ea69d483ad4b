/*
 * Reads the Id and Type of a ValidationFindingScope into a builder and returns the built object.
 * The caller's deserializer is used directly, so the outer struct's reading resumes after this
 * returns.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ValidationFindingScope
import aws.sdk.kotlin.services.ssm.model.ValidationFindingScopeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeValidationFindingScopeDocument(deserializer: Deserializer): ValidationFindingScope {
    val builder = ValidationFindingScope.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ValidationFindingScopeType.fromValue(it) }
                // Ends the loop when no fields remain. Fields other than Id and Type are skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
