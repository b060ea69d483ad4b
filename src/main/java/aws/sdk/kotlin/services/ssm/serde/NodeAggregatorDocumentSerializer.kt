/*
 * Writes one NodeAggregator as a JSON object of three enum strings.
 * serializeListNodesSummaryOperationBody calls it for each element of Aggregators through
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.NodeAggregator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one NodeAggregator; its three members are required and go as their wire strings.
 */
internal fun serializeNodeAggregatorDocument(serializer: Serializer, input: NodeAggregator) {
    val AGGREGATORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AggregatorType"))
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AttributeName"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATORTYPE_DESCRIPTOR)
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
    }
    // The members are read without null checks and each is written as its value string. Keys
    // appear in the order AggregatorType, AttributeName, TypeName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(AGGREGATORTYPE_DESCRIPTOR, input.aggregatorType.value)
        field(ATTRIBUTENAME_DESCRIPTOR, input.attributeName.value)
        field(TYPENAME_DESCRIPTOR, input.typeName.value)
    }
}
