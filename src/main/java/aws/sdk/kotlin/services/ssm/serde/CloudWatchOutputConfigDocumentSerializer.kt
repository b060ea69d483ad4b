/*
 * Writes a CloudWatchOutputConfig as a JSON object with up to two keys, the group name first and
 * the enabled flag second. Descriptors are made anew on each call.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CloudWatchOutputConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes where command output goes in CloudWatch Logs; null members are left out.
 */
internal fun serializeCloudWatchOutputConfigDocument(serializer: Serializer, input: CloudWatchOutputConfig) {
    val CLOUDWATCHLOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupName"))
    val CLOUDWATCHOUTPUTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CloudWatchOutputEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGROUPNAME_DESCRIPTOR)
        field(CLOUDWATCHOUTPUTENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty group name string is still written, since the check is for null only.
        input.cloudWatchLogGroupName?.let { field(CLOUDWATCHLOGGROUPNAME_DESCRIPTOR, it) }
        // Only null is dropped, so false is sent: a config with no group name and enabled set to
        // false becomes {"CloudWatchOutputEnabled":false}.
        input.cloudWatchOutputEnabled?.let { field(CLOUDWATCHOUTPUTENABLED_DESCRIPTOR, it) }
    }
}
