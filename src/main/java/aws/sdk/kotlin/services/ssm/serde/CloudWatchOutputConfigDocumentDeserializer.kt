/*
 * Reads a CloudWatchOutputConfig from the shared deserializer. It sets the log group name and the
 * enabled flag when their keys appear and leaves them unset otherwise. The builder is local and
 * the built value is returned.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CloudWatchOutputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one CloudWatchOutputConfig object; unknown keys are skipped.
 */
internal fun deserializeCloudWatchOutputConfigDocument(deserializer: Deserializer): CloudWatchOutputConfig {
    val builder = CloudWatchOutputConfig.Builder()
    val CLOUDWATCHLOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupName"))
    val CLOUDWATCHOUTPUTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CloudWatchOutputEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGROUPNAME_DESCRIPTOR)
        field(CLOUDWATCHOUTPUTENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGGROUPNAME_DESCRIPTOR.index -> builder.cloudWatchLogGroupName = deserializeString()
                // CloudWatchOutputEnabled is read as a JSON boolean. For
                // {"CloudWatchLogGroupName":"g","CloudWatchOutputEnabled":false}, both fields are
                // set, false included.
                CLOUDWATCHOUTPUTENABLED_DESCRIPTOR.index -> builder.cloudWatchOutputEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field the loop
    // assigned.
    builder.correctErrors()
    return builder.build()
}
