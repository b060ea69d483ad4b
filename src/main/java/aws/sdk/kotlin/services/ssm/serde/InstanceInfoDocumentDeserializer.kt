/*
 * Reads one instance info object from JSON into its builder. Ten keys are described: nine are
 * copied as strings, and PlatformType is read as a string and turned into the enum through
 * PlatformType.fromValue. Matching uses the index of each registered descriptor, and correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.InstanceInfo
import aws.sdk.kotlin.services.ssm.model.PlatformType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one instance info object; unknown keys are skipped.
 */
internal fun deserializeInstanceInfoDocument(deserializer: Deserializer): InstanceInfo {
    val builder = InstanceInfo.Builder()
    val AGENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentType"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentVersion"))
    val COMPUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComputerName"))
    val INSTANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceStatus"))
    // The serial name here is "IpAddress", spelled differently from the "IPAddress" key in the
    // instance information reader.
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpAddress"))
    val MANAGEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedStatus"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformName"))
    // Declared with SerialKind.Enum, but on the wire it is a plain string; the conversion happens
    // in the loop below.
    val PLATFORMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlatformType"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformVersion"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTTYPE_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(COMPUTERNAME_DESCRIPTOR)
        field(INSTANCESTATUS_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(MANAGEDSTATUS_DESCRIPTOR)
        field(PLATFORMNAME_DESCRIPTOR)
        field(PLATFORMTYPE_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each iteration reads one key. Before the next call, the chosen branch must consume
            // that key's value, either by a typed read or by skipValue.
            when (findNextFieldIndex()) {
                AGENTTYPE_DESCRIPTOR.index -> builder.agentType = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                COMPUTERNAME_DESCRIPTOR.index -> builder.computerName = deserializeString()
                INSTANCESTATUS_DESCRIPTOR.index -> builder.instanceStatus = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                MANAGEDSTATUS_DESCRIPTOR.index -> builder.managedStatus = deserializeString()
                PLATFORMNAME_DESCRIPTOR.index -> builder.platformName = deserializeString()
                // deserializeString reads the raw text first, and PlatformType.fromValue maps it
                // to the enum value stored in the builder.
                PLATFORMTYPE_DESCRIPTOR.index -> builder.platformType = PlatformType.fromValue(deserializeString())
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // null signals the end of the object, and members never seen stay unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop finishes, before build creates the result.
    builder.correctErrors()
    return builder.build()
}
