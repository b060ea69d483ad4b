/*
 * Fills a ServiceSettingNotFound builder from a JSON error body, copying only its Message key; the
 * JvmName annotation sets the JVM class name that holds this file's top-level functions.
 */
@file:JvmName("ServiceSettingNotFoundDeserializerKt")

package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.ServiceSettingNotFound
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceSettingNotFoundError(builder: ServiceSettingNotFound.Builder, payload: ByteArray): Unit {
    val deserializer = JsonDeserializer(payload)
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(MessageDescriptor)
    }
    // Keys other than Message are skipped, so extra fields in the body are tolerated; an absent
    // Message leaves builder.message as the caller left it.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MessageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
