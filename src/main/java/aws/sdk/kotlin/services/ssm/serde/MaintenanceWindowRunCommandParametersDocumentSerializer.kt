/*
 * Writes MaintenanceWindowRunCommandParameters as a JSON object of up to eleven keys. Each scalar
 * is written directly, and the two nested structs go to serializeCloudWatchOutputConfigDocument
 * and serializeNotificationConfigDocument. The enum is written as its value string, and Parameters
 * is written as a map of string arrays. Keys appear in the order of the statements inside
 * serializeStruct.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowRunCommandParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the inputs of a Run Command task; null members are left out, and an empty map or list is
 * still written.
 */
internal fun serializeMaintenanceWindowRunCommandParametersDocument(serializer: Serializer, input: MaintenanceWindowRunCommandParameters) {
    // A Struct descriptor marks a nested object. Its contents come from the function passed with
    // it in the field call.
    val CLOUDWATCHOUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchOutputConfig"))
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Comment"))
    val DOCUMENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentHash"))
    val DOCUMENTHASHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DocumentHashType"))
    val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentVersion"))
    val NOTIFICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfig"))
    val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3BucketName"))
    val OUTPUTS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputS3KeyPrefix"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    // Describes each list inside Parameters. It has no serial name because the lists are map
    // values.
    val PARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRoleArn"))
    val TIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutSeconds"))
    // Every key written below must be registered here so the serializer can match each field call
    // to a descriptor.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field overload imported from the serde package takes the nested value and its
        // serializer function and writes it as a sub-object.
        input.cloudWatchOutputConfig?.let { field(CLOUDWATCHOUTPUTCONFIG_DESCRIPTOR, it, ::serializeCloudWatchOutputConfigDocument) }
        input.comment?.let { field(COMMENT_DESCRIPTOR, it) }
        input.documentHash?.let { field(DOCUMENTHASH_DESCRIPTOR, it) }
        // DocumentHashType goes out as the string in the enum's value property.
        input.documentHashType?.let { field(DOCUMENTHASHTYPE_DESCRIPTOR, it.value) }
        input.documentVersion?.let { field(DOCUMENTVERSION_DESCRIPTOR, it) }
        input.notificationConfig?.let { field(NOTIFICATIONCONFIG_DESCRIPTOR, it, ::serializeNotificationConfigDocument) }
        input.outputS3BucketName?.let { field(OUTPUTS3BUCKETNAME_DESCRIPTOR, it) }
        input.outputS3KeyPrefix?.let { field(OUTPUTS3KEYPREFIX_DESCRIPTOR, it) }
        // Each map entry becomes a key with a string array. For example, {"commands":["ls","pwd"]}
        // gives "Parameters":{"commands":["ls","pwd"]}.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key0, value0) in input.parameters) {
                    listEntry(key0, PARAMETERS_C0_DESCRIPTOR) {
                        for (el0 in value0) {
                            serializeString(el0)
                        }
                    }
                }
            }
        }
        input.serviceRoleArn?.let { field(SERVICEROLEARN_DESCRIPTOR, it) }
        // Written as a JSON integer. For example, 600 gives "TimeoutSeconds":600.
        input.timeoutSeconds?.let { field(TIMEOUTSECONDS_DESCRIPTOR, it) }
    }
}
