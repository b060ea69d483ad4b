/*
 * Turns a CreateCloudConnectorRequest into an HTTP request: serialize sets a POST to the root path
 * and takes its body from serializeCreateCloudConnectorOperationBody, which writes the request's
 * non-null members as one JSON object. Nested values go through
 * serializeCloudConnectorConfigurationDocument and serializeTagDocument, so those must stay in
 * step with the field kinds declared here.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.CreateCloudConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for CreateCloudConnector operation: a POST to "/" with a JSON body.
 */
internal class CreateCloudConnectorOperationSerializer : HttpSerializer.NonStreaming<CreateCloudConnectorRequest> {
    /**
     * Each call returns a fresh builder, and the body bytes are produced before the Content-Type
     * check so that the check sees the real body.
     */
    override fun serialize(context: ExecutionContext, input: CreateCloudConnectorRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            body = HttpBody.fromBytes(serializeCreateCloudConnectorOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and fills the header
                // only when it is absent.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeCreateCloudConnectorOperationBody(context: ExecutionContext, input: CreateCloudConnectorRequest): ByteArray {
        val serializer = JsonSerializer()
        // The descriptors are rebuilt on every call. Each JSON name is the key written on the
        // wire, and each SerialKind must match how the value is written below: Struct for
        // Configuration and List for Tags.
        val CONFIGCONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigConnectorArn"))
        val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
        val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGCONNECTORARN_DESCRIPTOR)
            field(CONFIGURATION_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(DISPLAYNAME_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }

        // Null members are skipped rather than written as JSON null, so a request with only
        // DisplayName set yields an object with that single key.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.configConnectorArn?.let{field(CONFIGCONNECTORARN_DESCRIPTOR, it)}
            input.configuration?.let{field(CONFIGURATION_DESCRIPTOR, it, ::serializeCloudConnectorConfigurationDocument)}
            input.description?.let{field(DESCRIPTION_DESCRIPTOR, it)}
            input.displayName?.let{field(DISPLAYNAME_DESCRIPTOR, it)}
            input.roleArn?.let{field(ROLEARN_DESCRIPTOR, it)}
            input.tags?.let{
                listField(TAGS_DESCRIPTOR) {
                    // Each tag is written as one element through serializeTagDocument, in the
                    // list's order, and an empty list still produces an empty Tags array.
                    for (el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                    }
                }
            }
        }
        return serializer.toByteArray()
    }
