/*
 * Turns the HTTP response of an UpdateMaintenanceWindowTarget call into a response object or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwUpdateMaintenanceWindowTargetError, which returns Nothing and so always throws. On success,
 * a fresh builder is filled from the JSON body by
 * deserializeUpdateMaintenanceWindowTargetOperationBody, then correctErrors runs before build. The
 * error path parses the error code and message, picks an exception deserializer by code, and
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateMaintenanceWindowTargetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMaintenanceWindowTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMaintenanceWindowTargetResponse {
        // Because the error function never returns, the lines below run only for success statuses;
        // a null payload becomes an empty array so the error parser always gets bytes.
        if (!call.response.status.isSuccess()) throwUpdateMaintenanceWindowTargetError(context, call, payload ?: ByteArray(0))
        val builder = UpdateMaintenanceWindowTargetResponse.Builder()
        // With no payload every field stays unset, but correctErrors and build still run, so an
        // empty success response still yields an object.
        if (payload != null) deserializeUpdateMaintenanceWindowTargetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateMaintenanceWindowTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val resp = call.response
    // The copied call carries a response wrapped with the given payload, so the specific exception
    // deserializers below receive that same body.
    val wrapped = resp.withPayload(payload)
    val callWithPayload = call.copy(response = wrapped)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(resp.headers, payload)
    } catch (ex: Exception) {
        val wrapperException = SsmException("Failed to parse response as 'awsJson1_1' error", ex)
        wrapperException.setAseErrorMetadata(callWithPayload.response, null)
        throw wrapperException
    }

    // Example: code "DoesNotExistException" goes to its own deserializer; any code not listed here
    // gives a generic SsmException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "DoesNotExistException" -> DoesNotExistExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithPayload, payload)
        else -> SsmException(errorDetails.message)
    }

    // Metadata is attached in every branch, including the generic one.
    ex.setAseErrorMetadata(wrapped, errorDetails)
    throw ex
}

@OptIn(InternalApi::class)
@Suppress("NAME_SHADOWING")
internal fun deserializeUpdateMaintenanceWindowTargetOperationBody(builder: UpdateMaintenanceWindowTargetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerInformation"))
    val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val WINDOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowId"))
    val WINDOWTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WindowTargetId"))

    // Each field descriptor is registered here, and findNextFieldIndex below reports keys by the
    // index of the matching descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERINFORMATION_DESCRIPTOR)
        field(TARGETS_DESCRIPTOR)
        field(WINDOWID_DESCRIPTOR)
        field(WINDOWTARGETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; keys
        // with no descriptor hit the else branch and are skipped, not rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERINFORMATION_DESCRIPTOR.index -> builder.ownerInformation = deserializeString()
                TARGETS_DESCRIPTOR.index -> builder.targets = buildList {
                    // The nested list is read through the outer deserializer, and each element is
                    // handed to deserializeTargetDocument.
                    deserializer.deserializeList(TARGETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped, so a JSON array [t1, null,
                            // t2] yields a list of two targets.
                            val el0 = if (nextHasValue()) {
                                deserializeTargetDocument(deserializer)
                            } else deserializeNull()

                            if (el0 != null) add(el0)
                        }
                    }
                }
                WINDOWID_DESCRIPTOR.index -> builder.windowId = deserializeString()
                WINDOWTARGETID_DESCRIPTOR.index -> builder.windowTargetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
