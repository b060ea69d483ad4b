/*
 * Reads a MaintenanceWindowTaskParameterValueExpression by walking the fields of a structured
 * document until none remain, filling a builder, then finishing it with correctErrors and build.
 * Only the Values list is recognized, and any other field is skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowTaskParameterValueExpression
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMaintenanceWindowTaskParameterValueExpressionDocument(deserializer: Deserializer): MaintenanceWindowTaskParameterValueExpression {
    val builder = MaintenanceWindowTaskParameterValueExpression.Builder()
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. An unrecognized index goes to
        // skipValue so the reader moves past that value instead of stalling.
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALUES_DESCRIPTOR.index -> {
                    // Each Values field replaces builder.values, so if it appears twice only the
                    // last list is kept. For example, ["a", null, "b"] gives ["a", "b"].
                    builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (!nextHasValue()) { deserializeNull(); continue }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the final builder state before
    // build.
    builder.correctErrors()
    return builder.build()
}
