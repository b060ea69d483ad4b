/*
 * Reads one JSON object into a CommandPlugin. Each expected key is paired with a field descriptor,
 * and all twelve descriptors are registered in OBJ_DESCRIPTOR. The object is then walked key by
 * key: the struct reader reports which registered field comes next, and the when block maps that
 * index to the matching builder property. Keys absent from the input leave their property
 * untouched.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CommandPlugin
import aws.sdk.kotlin.services.ssm.model.CommandPluginStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The serial kind given for each key matches the read call used for it below; for example,
 * RESPONSECODE is Integer and is read with deserializeInt.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Output"))
private val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3BucketName"))
private val OUTPUTS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3KeyPrefix"))
private val OUTPUTS3REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3Region"))
private val RESPONSECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ResponseCode"))
private val RESPONSEFINISHDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResponseFinishDateTime"))
private val RESPONSESTARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResponseStartDateTime"))
private val STANDARDERRORURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StandardErrorUrl"))
private val STANDARDOUTPUTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StandardOutputUrl"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetails"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTS3BUCKETNAME_DESCRIPTOR)
    field(OUTPUTS3KEYPREFIX_DESCRIPTOR)
    field(OUTPUTS3REGION_DESCRIPTOR)
    field(RESPONSECODE_DESCRIPTOR)
    field(RESPONSEFINISHDATETIME_DESCRIPTOR)
    field(RESPONSESTARTDATETIME_DESCRIPTOR)
    field(STANDARDERRORURL_DESCRIPTOR)
    field(STANDARDOUTPUTURL_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSDETAILS_DESCRIPTOR)
}

fun deserializeCommandPluginDocument(deserializer: Deserializer): CommandPlugin {
    val builder = CommandPlugin.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next recognised key, or null once the object ends; any other
            // value is a key outside OBJ_DESCRIPTOR, which the else branch discards with skipValue
            // so reading can carry on.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                OUTPUTS3BUCKETNAME_DESCRIPTOR.index -> builder.outputS3BucketName = deserializeString()
                OUTPUTS3KEYPREFIX_DESCRIPTOR.index -> builder.outputS3KeyPrefix = deserializeString()
                OUTPUTS3REGION_DESCRIPTOR.index -> builder.outputS3Region = deserializeString()
                RESPONSECODE_DESCRIPTOR.index -> builder.responseCode = deserializeInt()
                // Both timestamps are read as epoch seconds, so a JSON value of 1500000000 becomes
                // the instant 1,500,000,000 seconds after the Unix epoch.
                RESPONSEFINISHDATETIME_DESCRIPTOR.index -> builder.responseFinishDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESPONSESTARTDATETIME_DESCRIPTOR.index -> builder.responseStartDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STANDARDERRORURL_DESCRIPTOR.index -> builder.standardErrorUrl = deserializeString()
                STANDARDOUTPUTURL_DESCRIPTOR.index -> builder.standardOutputUrl = deserializeString()
                // Status is an Enum descriptor, but it arrives as a plain string and is converted
                // through CommandPluginStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CommandPluginStatus.fromValue(deserializeString())
                STATUSDETAILS_DESCRIPTOR.index -> builder.statusDetails = deserializeString()
                // The only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been consumed and before build, so it sees the final set of fields
    // read.
    builder.correctErrors()
    return builder.build()
}
