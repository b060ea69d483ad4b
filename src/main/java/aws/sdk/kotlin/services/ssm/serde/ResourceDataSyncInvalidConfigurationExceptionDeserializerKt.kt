/*
 * Reads the JSON error body of an invalid-configuration sync error into the caller's exception
 * builder, matching only the "Message" key and discarding the value of any other key.
 */
@file:JvmName("ResourceDataSyncInvalidConfigurationExceptionDeserializerKt")

package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncInvalidConfigurationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceDataSyncInvalidConfigurationExceptionError(builder: ResourceDataSyncInvalidConfigurationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means no fields remain in the
        // object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                // For a body such as {"Message":"bad","Code":3}, message becomes "bad" and the
                // value of "Code" goes to skipValue, so unknown keys do not stop the read.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                else -> skipValue()
            }
        }
    }
}
