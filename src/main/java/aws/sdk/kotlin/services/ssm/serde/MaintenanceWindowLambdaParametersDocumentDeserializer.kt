/*
 * Builds MaintenanceWindowLambdaParameters from a JSON object with ClientContext, Payload and
 * Qualifier. ClientContext and Qualifier are kept as read, while Payload is a Blob field sent as
 * text and decoded into bytes.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowLambdaParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import java.util.Base64

/**
 * Reads the inputs of a Lambda task; keys it does not know are skipped.
 */
internal fun deserializeMaintenanceWindowLambdaParametersDocument(deserializer: Deserializer): MaintenanceWindowLambdaParameters {
    val builder = MaintenanceWindowLambdaParameters.Builder()
    val CLIENTCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientContext"))
    // Although declared as a Blob, Payload is read with deserializeString and decoded afterwards.
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Payload"))
    val QUALIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qualifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTCONTEXT_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(QUALIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Payload uses the basic java.util.Base64 decoder, which throws
            // IllegalArgumentException on line breaks or URL-safe characters such as '-'. For
            // example, "AQI=" decodes to the two bytes 1 and 2.
            when (findNextFieldIndex()) {
                CLIENTCONTEXT_DESCRIPTOR.index -> builder.clientContext = deserializeString()
                // The bytes arrive as base64 text.
                PAYLOAD_DESCRIPTOR.index -> builder.payload = Base64.getDecoder().decode(deserializeString())
                QUALIFIER_DESCRIPTOR.index -> builder.qualifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on every path.
    builder.correctErrors()
    return builder.build()
}
