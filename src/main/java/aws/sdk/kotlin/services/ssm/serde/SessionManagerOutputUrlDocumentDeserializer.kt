/*
 * Reads a JSON object into a SessionManagerOutputUrl with two optional string members. Its caller
 * is the Session deserializer, which passes the same deserializer for the nested OutputUrl object.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SessionManagerOutputUrl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionManagerOutputUrlDocument(deserializer: Deserializer): SessionManagerOutputUrl {
    val builder = SessionManagerOutputUrl.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHOUTPUTURL_DESCRIPTOR)
        field(S3OUTPUTURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Unlisted members are skipped, so only
            // CloudWatchOutputUrl and S3OutputUrl are stored.
            when (findNextFieldIndex()) {
                CLOUDWATCHOUTPUTURL_DESCRIPTOR.index -> builder.cloudWatchOutputUrl = deserializeString()
                S3OUTPUTURL_DESCRIPTOR.index -> builder.s3OutputUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after reading and before build, even when no members were found.
    builder.correctErrors()
    return builder.build()
}

private val CLOUDWATCHOUTPUTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchOutputUrl"))

private val S3OUTPUTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3OutputUrl"))
