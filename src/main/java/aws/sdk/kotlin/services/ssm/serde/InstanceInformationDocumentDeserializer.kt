/*
 * Reads one managed node information object from JSON into its builder. Twenty-one descriptors
 * name the keys, and the loop matches each key found by findNextFieldIndex to a descriptor index.
 * It then stores the value with a typed read: twelve strings, one boolean and four epoch-second
 * timestamps. Three enums are read as strings and converted by their fromValue, and one nested
 * object is handed to deserializeInstanceAggregatedAssociationOverviewDocument. correctErrors runs
 * on the builder before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceAggregatedAssociationOverview
import aws.sdk.kotlin.services.ssm.model.InstanceInformation
import aws.sdk.kotlin.services.ssm.model.PingStatus
import aws.sdk.kotlin.services.ssm.model.PlatformType
import aws.sdk.kotlin.services.ssm.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one managed node information object; unknown keys are skipped.
 */
internal fun deserializeInstanceInformationDocument(deserializer: Deserializer): InstanceInformation {
    val builder = InstanceInformation.Builder()
    val ACTIVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationId"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentVersion"))
    // Struct kind: the value is a nested JSON object, not a scalar.
    val ASSOCIATIONOVERVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssociationOverview"))
    val ASSOCIATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationStatus"))
    val COMPUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerName"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRole"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    // The serial name is "IPAddress" while the builder property is ipAddress, so renaming the
    // property does not change the key read from JSON.
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPAddress"))
    // Read with deserializeBoolean, so the value is expected as a JSON true or false.
    val ISLATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLatestVersion"))
    // This descriptor and the other three timestamp descriptors are all read as epoch seconds in
    // the loop below.
    val LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastAssociationExecutionDate"))
    val LASTPINGDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastPingDateTime"))
    val LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulAssociationExecutionDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PingStatus"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformName"))
    val PLATFORMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlatformType"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformVersion"))
    val REGISTRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegistrationDate"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    // Adding a descriptor here is what lets findNextFieldIndex report its index; a descriptor used
    // below but left out here would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONID_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(ASSOCIATIONOVERVIEW_DESCRIPTOR)
        field(ASSOCIATIONSTATUS_DESCRIPTOR)
        field(COMPUTERNAME_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(ISLATESTVERSION_DESCRIPTOR)
        field(LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR)
        field(LASTPINGDATETIME_DESCRIPTOR)
        field(LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PINGSTATUS_DESCRIPTOR)
        field(PLATFORMNAME_DESCRIPTOR)
        field(PLATFORMTYPE_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(REGISTRATIONDATE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next key found, or null at the end of the object. An index
            // that matches no descriptor falls to skipValue, which consumes the value so the loop
            // can go on.
            when (findNextFieldIndex()) {
                ACTIVATIONID_DESCRIPTOR.index -> builder.activationId = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                // The nested reader shares this deserializer and reads the inner object at the
                // current position. Its result, after that reader's own correctErrors and build,
                // becomes associationOverview.
                ASSOCIATIONOVERVIEW_DESCRIPTOR.index -> builder.associationOverview = deserializeInstanceAggregatedAssociationOverviewDocument(deserializer)
                ASSOCIATIONSTATUS_DESCRIPTOR.index -> builder.associationStatus = deserializeString()
                COMPUTERNAME_DESCRIPTOR.index -> builder.computerName = deserializeString()
                IAMROLE_DESCRIPTOR.index -> builder.iamRole = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                ISLATESTVERSION_DESCRIPTOR.index -> builder.isLatestVersion = deserializeBoolean()
                // Epoch seconds: a JSON number such as 3600 reads as one hour after the Unix
                // epoch.
                LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR.index -> builder.lastAssociationExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTPINGDATETIME_DESCRIPTOR.index -> builder.lastPingDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR.index -> builder.lastSuccessfulAssociationExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum is read as text and mapped by PingStatus.fromValue; the same pattern
                // serves PlatformType and SourceType below.
                PINGSTATUS_DESCRIPTOR.index -> builder.pingStatus = PingStatus.fromValue(deserializeString())
                PLATFORMNAME_DESCRIPTOR.index -> builder.platformName = deserializeString()
                PLATFORMTYPE_DESCRIPTOR.index -> builder.platformType = PlatformType.fromValue(deserializeString())
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                REGISTRATIONDATE_DESCRIPTOR.index -> builder.registrationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                // Ending here leaves any key absent from the JSON unset in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once, after every field the payload carried has been set.
    builder.correctErrors()
    return builder.build()
}
