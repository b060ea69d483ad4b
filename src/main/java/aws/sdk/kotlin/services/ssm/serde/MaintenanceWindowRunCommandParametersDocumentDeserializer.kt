/*
 * Reads a JSON object into a MaintenanceWindowRunCommandParameters by matching each incoming key
 * to a field descriptor and setting the matching builder property. Keys may arrive in any order.
 * The two nested structs go to the CloudWatchOutputConfig and NotificationConfig document
 * deserializers. The Parameters map of string lists is read inline, and unknown keys are skipped.
 * The builder is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DocumentHashType
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowRunCommandParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowRunCommandParametersDocument(deserializer: Deserializer): MaintenanceWindowRunCommandParameters {
    // The builder gathers properties as they are read, so a field missing from the input simply
    // stays unset on the builder.
    val builder = MaintenanceWindowRunCommandParameters.Builder()
    val CLOUDWATCHOUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchOutputConfig"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Comment"))
    val DOCUMENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentHash"))
    val DOCUMENTHASHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentHashType"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NOTIFICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfig"))
    val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3BucketName"))
    val OUTPUTS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3KeyPrefix"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // This descriptor describes each list value inside the Parameters map, so it has no JSON name
    // of its own.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutSeconds"))
    // Each field gets its index from its registration here, and the when branches below dispatch
    // on those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHOUTPUTCONFIG_DESCRIPTOR)
        field(COMMENT_DESCRIPTOR)
        field(DOCUMENTHASH_DESCRIPTOR)
        field(DOCUMENTHASHTYPE_DESCRIPTOR)
        field(DOCUMENTVERSION_DESCRIPTOR)
        field(NOTIFICATIONCONFIG_DESCRIPTOR)
        field(OUTPUTS3BUCKETNAME_DESCRIPTOR)
        field(OUTPUTS3KEYPREFIX_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TIMEOUTSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop. An
            // unrecognised key falls to else, where skipValue consumes its value so the reader
            // stays aligned on the next key.
            when (findNextFieldIndex()) {
                CLOUDWATCHOUTPUTCONFIG_DESCRIPTOR.index -> builder.cloudWatchOutputConfig = deserializeCloudWatchOutputConfigDocument(deserializer)
                COMMENT_DESCRIPTOR.index -> builder.comment = deserializeString()
                DOCUMENTHASH_DESCRIPTOR.index -> builder.documentHash = deserializeString()
                // The raw string is turned into a DocumentHashType by fromValue rather than stored
                // as text.
                DOCUMENTHASHTYPE_DESCRIPTOR.index -> builder.documentHashType = DocumentHashType.fromValue(deserializeString())
                DOCUMENTVERSION_DESCRIPTOR.index -> builder.documentVersion = deserializeString()
                NOTIFICATIONCONFIG_DESCRIPTOR.index -> builder.notificationConfig = deserializeNotificationConfigDocument(deserializer)
                OUTPUTS3BUCKETNAME_DESCRIPTOR.index -> builder.outputS3BucketName = deserializeString()
                OUTPUTS3KEYPREFIX_DESCRIPTOR.index -> builder.outputS3KeyPrefix = deserializeString()
                // Each entry maps a key to a list of strings. For example,
                // {"a":["x",null,"y"],"b":null} becomes {"a":["x","y"]}: the null element is
                // dropped, and so is the key "b".
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are dropped
                        val value0 = if (nextHasValue()) {
                            deserializer.deserializeList(PARAMETERS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // A null element still has to be consumed with deserializeNull
                                    // to advance the reader, but it is never added to the list.
                                    val el0 = if (nextHasValue()) {
                                        deserializeString()
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    if (el0 != null) {
                                        col1.add(el0)
                                    }
                                }
                                col1
                            }
                        } else {
                            deserializeNull()
                            // continue moves on to the next map entry without assigning this key,
                            // after the null token has been consumed.
                            continue
                        }
                        // If the same key appears twice, the later list replaces the earlier one.
                        col0[key0] = value0
                    }
                    col0
                }
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                // TimeoutSeconds is read as an Int, matching its Integer descriptor.
                TIMEOUTSECONDS_DESCRIPTOR.index -> builder.timeoutSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so any adjustment it makes is reflected in
    // the returned object.
    builder.correctErrors()
    return builder.build()
}
