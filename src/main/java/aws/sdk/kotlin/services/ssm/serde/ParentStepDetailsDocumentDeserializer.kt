/*
 * Reads one JSON object into a ParentStepDetails by matching each key against five field
 * descriptors and copying its value onto a builder. The descriptors are registered in an object
 * descriptor first, so findNextFieldIndex can turn a key into the index the branches compare;
 * correctErrors and build then finish the builder.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.ParentStepDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParentStepDetailsDocument(deserializer: Deserializer): ParentStepDetails {
    val builder = ParentStepDetails.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val ITERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Iteration"))
    val ITERATORVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IteratorValue"))
    val STEPEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StepExecutionId"))
    val STEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StepName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ITERATION_DESCRIPTOR)
        field(ITERATORVALUE_DESCRIPTOR)
        field(STEPEXECUTIONID_DESCRIPTOR)
        field(STEPNAME_DESCRIPTOR)
    }
    // Keys may arrive in any order; a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                // Iteration is the one numeric field, read as an Int rather than a string.
                ITERATION_DESCRIPTOR.index -> builder.iteration = deserializeInt()
                ITERATORVALUE_DESCRIPTOR.index -> builder.iteratorValue = deserializeString()
                STEPEXECUTIONID_DESCRIPTOR.index -> builder.stepExecutionId = deserializeString()
                STEPNAME_DESCRIPTOR.index -> builder.stepName = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        // Returning inside the block makes the built object this function's result.
        return builder.build()
    }
}
