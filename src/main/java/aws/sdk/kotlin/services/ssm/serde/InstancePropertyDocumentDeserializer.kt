/*
 * Reads one JSON object into an InstanceProperty model. Each JSON key gets a field descriptor that
 * pairs its name with a serial kind, and all of them are registered in one object descriptor. The
 * deserializer then walks the object's members in whatever order they arrive and stores each value
 * on a builder, which is built only after the whole object has been read. Timestamps are read as
 * epoch seconds, three string values are mapped to enum types, and the nested AssociationOverview
 * object is handed to its own document deserializer.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceProperty
import aws.sdk.kotlin.services.ssm.model.PingStatus
import aws.sdk.kotlin.services.ssm.model.PlatformType
import aws.sdk.kotlin.services.ssm.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller passes a deserializer already positioned at the object. This function leaves it past
 * the object's closing brace, so the next read on the stream sees the value after it.
 */
internal fun deserializeInstancePropertyDocument(deserializer: Deserializer): InstanceProperty {
    // Collects values as they are read. A key missing from the input leaves its property unset,
    // and a key that appears twice keeps the later value, because each branch below simply
    // assigns.
    val builder = InstanceProperty.Builder()
    // Every descriptor is rebuilt on each call, so none is shared between calls.
    val ACTIVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationId"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentVersion"))
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Architecture"))
    // Struct kind because this member is a nested object, not a scalar. Its contents are read by a
    // separate function instead of in this loop.
    val ASSOCIATIONOVERVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AssociationOverview"))
    val ASSOCIATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationStatus"))
    val COMPUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerName"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPAddress"))
    val IAMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRole"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceRole"))
    val INSTANCESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceState"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyName"))
    // Timestamp kind. The matching branch below also fixes the wire format as epoch seconds.
    val LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastAssociationExecutionDate"))
    val LASTPINGDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastPingDateTime"))
    val LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuccessfulAssociationExecutionDate"))
    val LAUNCHTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LaunchTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Declared as Enum, yet the loop reads it as a plain string and converts it with
    // PingStatus.fromValue.
    val PINGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PingStatus"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformName"))
    val PLATFORMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlatformType"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformVersion"))
    val REGISTRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("RegistrationDate"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceId"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    // Registering each field descriptor here is what gives it the index that the loop compares
    // against. A descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONID_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(ARCHITECTURE_DESCRIPTOR)
        field(ASSOCIATIONOVERVIEW_DESCRIPTOR)
        field(ASSOCIATIONSTATUS_DESCRIPTOR)
        field(COMPUTERNAME_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(IAMROLE_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(INSTANCEROLE_DESCRIPTOR)
        field(INSTANCESTATE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(KEYNAME_DESCRIPTOR)
        field(LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR)
        field(LASTPINGDATETIME_DESCRIPTOR)
        field(LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR)
        field(LAUNCHTIME_DESCRIPTOR)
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
    // The lambda runs with the struct reader as receiver, so findNextFieldIndex, deserializeString
    // and skipValue all read from the current object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop repeats once per member present in the input and exits only through the null
        // branch.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTIVATIONID_DESCRIPTOR.index -> builder.activationId = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                ARCHITECTURE_DESCRIPTOR.index -> builder.architecture = deserializeString()
                // The same outer deserializer is passed on. The nested function therefore
                // continues from the current stream position and consumes the whole inner object
                // before the loop asks for the next field.
                ASSOCIATIONOVERVIEW_DESCRIPTOR.index -> builder.associationOverview = deserializeInstanceAggregatedAssociationOverviewDocument(deserializer)
                ASSOCIATIONSTATUS_DESCRIPTOR.index -> builder.associationStatus = deserializeString()
                COMPUTERNAME_DESCRIPTOR.index -> builder.computerName = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                IAMROLE_DESCRIPTOR.index -> builder.iamRole = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = deserializeString()
                INSTANCESTATE_DESCRIPTOR.index -> builder.instanceState = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                KEYNAME_DESCRIPTOR.index -> builder.keyName = deserializeString()
                // EPOCH_SECONDS reads a number of seconds since the Unix epoch. For example, 1.5
                // is one and a half seconds after 1970-01-01T00:00:00Z.
                LASTASSOCIATIONEXECUTIONDATE_DESCRIPTOR.index -> builder.lastAssociationExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTPINGDATETIME_DESCRIPTOR.index -> builder.lastPingDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSUCCESSFULASSOCIATIONEXECUTIONDATE_DESCRIPTOR.index -> builder.lastSuccessfulAssociationExecutionDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LAUNCHTIME_DESCRIPTOR.index -> builder.launchTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The value is read as text first and then handed to the enum's fromValue.
                PINGSTATUS_DESCRIPTOR.index -> builder.pingStatus = deserializeString().let { PingStatus.fromValue(it) }
                PLATFORMNAME_DESCRIPTOR.index -> builder.platformName = deserializeString()
                PLATFORMTYPE_DESCRIPTOR.index -> builder.platformType = deserializeString().let { PlatformType.fromValue(it) }
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                REGISTRATIONDATE_DESCRIPTOR.index -> builder.registrationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = deserializeString().let { SourceType.fromValue(it) }
                // A null index means the object has no more members, so the loop ends here. The
                // else branch below consumes the value of any key with no registered descriptor,
                // which keeps the reader aligned on the next key instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the struct has been fully read, so it acts on every field that arrived,
    // whatever their order.
    builder.correctErrors()
    // Produces the immutable InstanceProperty from the values gathered above.
    return builder.build()
}
