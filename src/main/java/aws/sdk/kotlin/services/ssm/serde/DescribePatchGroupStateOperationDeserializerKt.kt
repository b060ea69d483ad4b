/*
 * Handles both halves of reading a DescribePatchGroupState response. The error function parses the
 * error code and message, maps "InternalServerError" and "InvalidNextToken" to their modeled
 * exceptions, attaches error metadata and throws. The body function walks the JSON object key by
 * key and stores each of thirteen integer counts on the response builder under its matching
 * property.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateResponse
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: a listed error code becomes its modeled exception, any other code a plain
 * SsmException with the service's message.
 */
internal fun throwDescribePatchGroupStateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the payload to a copy of the response lets the modeled deserializers read the body
    // bytes, while the rest of the call stays the same.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The deserializer is given both the response headers and the payload to find the error
        // code and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure becomes an SsmException with that failure as its cause; metadata is
        // set from the response with null details, since none were parsed.
        throw SsmException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching is by exact string: "InvalidNextToken" selects InvalidNextTokenDeserializer, while
    // "InvalidNextTokenX" or a null code falls to the else branch.
    val ex: SsmException = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, wrappedCall, payload)
        else -> SsmException(errorDetails.message)
    }
    // Metadata is applied after the exception is chosen, so modeled and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the DescribePatchGroupState response body into [builder]; members it does not know are skipped.
 */
internal fun deserializeDescribePatchGroupStateOperationBody(builder: DescribePatchGroupStateResponse.Builder, payload: ByteArray) {
    // Descriptors are built fresh on each call, and each ties one JSON key to the builder property
    // of the same name in lower camel case.
    val deserializer = JsonDeserializer(payload)
    // Every member here is SerialKind.Integer, so each branch below reads it with deserializeInt.
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Instances"))
    val INSTANCESWITHAVAILABLESECURITYUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithAvailableSecurityUpdates"))
    val INSTANCESWITHCRITICALNONCOMPLIANTPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithCriticalNonCompliantPatches"))
    val INSTANCESWITHFAILEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithFailedPatches"))
    val INSTANCESWITHINSTALLEDOTHERPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithInstalledOtherPatches"))
    val INSTANCESWITHINSTALLEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithInstalledPatches"))
    val INSTANCESWITHINSTALLEDPENDINGREBOOTPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithInstalledPendingRebootPatches"))
    val INSTANCESWITHINSTALLEDREJECTEDPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithInstalledRejectedPatches"))
    val INSTANCESWITHMISSINGPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithMissingPatches"))
    val INSTANCESWITHNOTAPPLICABLEPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithNotApplicablePatches"))
    val INSTANCESWITHOTHERNONCOMPLIANTPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithOtherNonCompliantPatches"))
    val INSTANCESWITHSECURITYNONCOMPLIANTPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithSecurityNonCompliantPatches"))
    val INSTANCESWITHUNREPORTEDNOTAPPLICABLEPATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstancesWithUnreportedNotApplicablePatches"))
    // findNextFieldIndex resolves keys only against the descriptors registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCES_DESCRIPTOR)
        field(INSTANCESWITHAVAILABLESECURITYUPDATES_DESCRIPTOR)
        field(INSTANCESWITHCRITICALNONCOMPLIANTPATCHES_DESCRIPTOR)
        field(INSTANCESWITHFAILEDPATCHES_DESCRIPTOR)
        field(INSTANCESWITHINSTALLEDOTHERPATCHES_DESCRIPTOR)
        field(INSTANCESWITHINSTALLEDPATCHES_DESCRIPTOR)
        field(INSTANCESWITHINSTALLEDPENDINGREBOOTPATCHES_DESCRIPTOR)
        field(INSTANCESWITHINSTALLEDREJECTEDPATCHES_DESCRIPTOR)
        field(INSTANCESWITHMISSINGPATCHES_DESCRIPTOR)
        field(INSTANCESWITHNOTAPPLICABLEPATCHES_DESCRIPTOR)
        field(INSTANCESWITHOTHERNONCOMPLIANTPATCHES_DESCRIPTOR)
        field(INSTANCESWITHSECURITYNONCOMPLIANTPATCHES_DESCRIPTOR)
        field(INSTANCESWITHUNREPORTEDNOTAPPLICABLEPATCHES_DESCRIPTOR)
    }
    // Keys are handled in the order they appear in the body, not in the order of the descriptors.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key is assigned again, so the last value wins; for example,
                // {"Instances":3,"Instances":5} leaves instances at 5.
                INSTANCES_DESCRIPTOR.index -> builder.instances = deserializeInt()
                INSTANCESWITHAVAILABLESECURITYUPDATES_DESCRIPTOR.index -> builder.instancesWithAvailableSecurityUpdates = deserializeInt()
                INSTANCESWITHCRITICALNONCOMPLIANTPATCHES_DESCRIPTOR.index -> builder.instancesWithCriticalNonCompliantPatches = deserializeInt()
                INSTANCESWITHFAILEDPATCHES_DESCRIPTOR.index -> builder.instancesWithFailedPatches = deserializeInt()
                INSTANCESWITHINSTALLEDOTHERPATCHES_DESCRIPTOR.index -> builder.instancesWithInstalledOtherPatches = deserializeInt()
                INSTANCESWITHINSTALLEDPATCHES_DESCRIPTOR.index -> builder.instancesWithInstalledPatches = deserializeInt()
                INSTANCESWITHINSTALLEDPENDINGREBOOTPATCHES_DESCRIPTOR.index -> builder.instancesWithInstalledPendingRebootPatches = deserializeInt()
                INSTANCESWITHINSTALLEDREJECTEDPATCHES_DESCRIPTOR.index -> builder.instancesWithInstalledRejectedPatches = deserializeInt()
                INSTANCESWITHMISSINGPATCHES_DESCRIPTOR.index -> builder.instancesWithMissingPatches = deserializeInt()
                INSTANCESWITHNOTAPPLICABLEPATCHES_DESCRIPTOR.index -> builder.instancesWithNotApplicablePatches = deserializeInt()
                INSTANCESWITHOTHERNONCOMPLIANTPATCHES_DESCRIPTOR.index -> builder.instancesWithOtherNonCompliantPatches = deserializeInt()
                INSTANCESWITHSECURITYNONCOMPLIANTPATCHES_DESCRIPTOR.index -> builder.instancesWithSecurityNonCompliantPatches = deserializeInt()
                INSTANCESWITHUNREPORTEDNOTAPPLICABLEPATCHES_DESCRIPTOR.index -> builder.instancesWithUnreportedNotApplicablePatches = deserializeInt()
                // A null index means the object has no more keys. Any unknown key has its value
                // skipped, so {"Instances":4,"Extra":[1]} sets only instances to 4.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
