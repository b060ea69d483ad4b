/*
 * Writes a MaintenanceWindowLambdaParameters value as a JSON object through the given Serializer.
 * Each property is paired with a descriptor that gives its serial kind and JSON key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowLambdaParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMaintenanceWindowLambdaParametersDocument(serializer: Serializer, input: MaintenanceWindowLambdaParameters) {
    val CLIENTCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientContext"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Payload"))
    val QUALIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qualifier"))
    // The object descriptor registers all three fields, so the struct writer knows the complete
    // shape even when some values are absent.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTCONTEXT_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(QUALIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A property is written only when it is non-null, so a missing value leaves out the key
        // entirely instead of writing a JSON null.
        input.clientContext?.let { field(CLIENTCONTEXT_DESCRIPTOR, it) }
        input.qualifier?.let { field(QUALIFIER_DESCRIPTOR, it) }
        input.payload?.let { field(PAYLOAD_DESCRIPTOR, it) }
    }
}
