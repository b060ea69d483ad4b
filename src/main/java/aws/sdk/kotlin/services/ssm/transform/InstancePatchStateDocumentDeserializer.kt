/*
 * Reads one JSON object into an InstancePatchState by describing each expected member as a field
 * descriptor, registering all of them in a single object descriptor, and letting the deserializer
 * walk the object and report which registered field comes next. Each matched member is decoded
 * according to its kind (plain string, integer, enum text passed to fromValue, or timestamp text
 * read as epoch seconds) and stored on a builder. Members the descriptor does not know are
 * skipped. Once the object is used up, the builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.ssm.transform

import aws.sdk.kotlin.services.ssm.model.InstancePatchState
import aws.sdk.kotlin.services.ssm.model.PatchOperationType
import aws.sdk.kotlin.services.ssm.model.RebootOption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned where an object value begins. Any member absent from
 * the input is never assigned, so that builder property keeps whatever value the builder starts
 * with.
 */
internal fun deserializeInstancePatchStateDocument(deserializer: Deserializer): InstancePatchState {
    val builder = InstancePatchState.Builder()
    // Each descriptor pairs a JSON member name with a value kind; the when branches below match on
    // these descriptors' indexes.
    val baselineIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaselineId"))
    val criticalNonCompliantCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CriticalNonCompliantCount"))
    val failedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedCount"))
    // Although the name sounds like a list, this member is declared and read as a single string.
    val installOverrideListDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstallOverrideList"))
    val installedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstalledCount"))
    val installedOtherCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstalledOtherCount"))
    val installedPendingRebootCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstalledPendingRebootCount"))
    val installedRejectedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstalledRejectedCount"))
    val instanceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    // The Timestamp kind only labels the field; the value itself is read below as text and
    // converted with Instant.fromEpochSeconds, so a value such as 1600000000 becomes that many
    // seconds after the Unix epoch.
    val lastNoRebootInstallOperationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastNoRebootInstallOperationTime"))
    val missingCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MissingCount"))
    val notApplicableCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NotApplicableCount"))
    val operationDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operation"))
    val operationEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OperationEndTime"))
    val operationStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OperationStartTime"))
    val otherNonCompliantCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OtherNonCompliantCount"))
    val ownerInformationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerInformation"))
    val patchGroupDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PatchGroup"))
    val rebootOptionDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RebootOption"))
    val securityNonCompliantCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SecurityNonCompliantCount"))
    val snapshotIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotId"))
    val unreportedNotApplicableCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UnreportedNotApplicableCount"))
    // Registering the fields here is what lets findNextFieldIndex map a member name to one of
    // these descriptors. A descriptor left out of this block would never be reported, and its
    // branch would never run.
    val objDescriptor = SdkObjectDescriptor.build {
        field(baselineIdDescriptor)
        field(criticalNonCompliantCountDescriptor)
        field(failedCountDescriptor)
        field(installOverrideListDescriptor)
        field(installedCountDescriptor)
        field(installedOtherCountDescriptor)
        field(installedPendingRebootCountDescriptor)
        field(installedRejectedCountDescriptor)
        field(instanceIdDescriptor)
        field(lastNoRebootInstallOperationTimeDescriptor)
        field(missingCountDescriptor)
        field(notApplicableCountDescriptor)
        field(operationDescriptor)
        field(operationEndTimeDescriptor)
        field(operationStartTimeDescriptor)
        field(otherNonCompliantCountDescriptor)
        field(ownerInformationDescriptor)
        field(patchGroupDescriptor)
        field(rebootOptionDescriptor)
        field(securityNonCompliantCountDescriptor)
        field(snapshotIdDescriptor)
        field(unreportedNotApplicableCountDescriptor)
    }

    // Runs the loop inside the object's scope, so calls such as findNextFieldIndex and
    // deserializeInt act on this object's members.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Returns the index of the next member's descriptor, or null after the last member. A
            // member with no matching descriptor falls through to the else branch.
            when (findNextFieldIndex()) {
                // If the same member appears twice, the later value overwrites the earlier one.
                baselineIdDescriptor.index -> builder.baselineId = deserializeString()
                criticalNonCompliantCountDescriptor.index -> builder.criticalNonCompliantCount = deserializeInt()
                failedCountDescriptor.index -> builder.failedCount = deserializeInt()
                installOverrideListDescriptor.index -> builder.installOverrideList = deserializeString()
                installedCountDescriptor.index -> builder.installedCount = deserializeInt()
                installedOtherCountDescriptor.index -> builder.installedOtherCount = deserializeInt()
                installedPendingRebootCountDescriptor.index -> builder.installedPendingRebootCount = deserializeInt()
                installedRejectedCountDescriptor.index -> builder.installedRejectedCount = deserializeInt()
                instanceIdDescriptor.index -> builder.instanceId = deserializeString()
                // The same epoch-seconds conversion is applied to OperationEndTime and
                // OperationStartTime below.
                lastNoRebootInstallOperationTimeDescriptor.index -> builder.lastNoRebootInstallOperationTime = Instant.fromEpochSeconds(deserializeString())
                missingCountDescriptor.index -> builder.missingCount = deserializeInt()
                notApplicableCountDescriptor.index -> builder.notApplicableCount = deserializeInt()
                // The enum is read as raw text and handed to fromValue; the same is done for
                // RebootOption.
                operationDescriptor.index -> builder.operation = PatchOperationType.fromValue(deserializeString())
                operationEndTimeDescriptor.index -> builder.operationEndTime = Instant.fromEpochSeconds(deserializeString())
                operationStartTimeDescriptor.index -> builder.operationStartTime = Instant.fromEpochSeconds(deserializeString())
                otherNonCompliantCountDescriptor.index -> builder.otherNonCompliantCount = deserializeInt()
                ownerInformationDescriptor.index -> builder.ownerInformation = deserializeString()
                patchGroupDescriptor.index -> builder.patchGroup = deserializeString()
                rebootOptionDescriptor.index -> builder.rebootOption = RebootOption.fromValue(deserializeString())
                securityNonCompliantCountDescriptor.index -> builder.securityNonCompliantCount = deserializeInt()
                snapshotIdDescriptor.index -> builder.snapshotId = deserializeString()
                unreportedNotApplicableCountDescriptor.index -> builder.unreportedNotApplicableCount = deserializeInt()
                // Null means the object has no more members, so the loop stops and control returns
                // after the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every member has been read, right before build creates the immutable
    // result.
    builder.correctErrors()
    return builder.build()
}
