/*
 * Writes the Arn of an OpsItemNotification into a JSON object through serializeStruct, with one
 * registered descriptor naming the key.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.OpsItemNotification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one OpsItemNotification as a JSON object; a null Arn is left out.
 */
internal fun serializeOpsItemNotificationDocument(serializer: Serializer, input: OpsItemNotification) {
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For arn "a" the output is {"Arn":"a"}. The object is opened even when nothing is
        // written, giving {}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
}
