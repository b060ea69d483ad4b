/*
 * Reads a TargetPreview from a deserializer the caller has already positioned, so it can be called
 * for an object nested inside a larger document. It maps the Count and TargetType members onto a
 * builder and returns the built value.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.TargetPreview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TargetPreview object. A missing Count stays 0.
 */
internal fun deserializeTargetPreviewDocument(deserializer: Deserializer): TargetPreview {
    val builder = TargetPreview.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetType"))
    // Field indexes follow the order of the field calls, and the when branches below compare
    // against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = deserializeString()
                // Reaching the end of the object stops the loop; any other key falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
