/*
 * Reads one TargetLocation from a JSON object through the smithy deserializer and returns the
 * built model. Field descriptors give the JSON key and kind of each property, and objDescriptor
 * registers all eleven so the struct reader can match incoming keys to them. Inside
 * deserializeStruct, a loop asks for the next known field index and sends each value to the
 * matching builder property until the object ends. Lists of strings are gathered element by
 * element, and nested structs are handed to deserializeAlarmConfigurationDocument and
 * deserializeTargetDocument on the same deserializer. After the loop, correctErrors runs on the
 * builder, and then build produces the result.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys missing from the input never reach the builder, so those properties keep whatever the
 * builder starts with.
 */
fun deserializeTargetLocationDocument(deserializer: Deserializer): TargetLocation {
    val builder = TargetLocation.Builder()
    // Descriptors are rebuilt on every call, and their JSON names are what findNextFieldIndex
    // compares keys against, for example the key "TargetLocationAlarmConfiguration" feeds the
    // builder property targetLocationAlarmConfiguration.
    val accountsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Accounts"))
    val executionRoleNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleName"))
    val regionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val alarmConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetLocationAlarmConfiguration"))
    val maxConcurrencyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxConcurrency"))
    val maxErrorsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetLocationMaxErrors"))
    val excludeAccountsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeAccounts"))
    val includeChildOrganizationUnitsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeChildOrganizationUnits"))
    val targetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Targets"))
    val targetsMaxConcurrencyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetsMaxConcurrency"))
    val targetsMaxErrorsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetsMaxErrors"))
    // A descriptor left out of this block could not be matched by findNextFieldIndex, so its key
    // would fall to skipValue and its value would be lost.
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountsDescriptor)
        field(executionRoleNameDescriptor)
        field(regionsDescriptor)
        field(alarmConfigurationDescriptor)
        field(maxConcurrencyDescriptor)
        field(maxErrorsDescriptor)
        field(excludeAccountsDescriptor)
        field(includeChildOrganizationUnitsDescriptor)
        field(targetsDescriptor)
        field(targetsMaxConcurrencyDescriptor)
        field(targetsMaxErrorsDescriptor)
    }
    // Each pass of the loop consumes exactly one key and its value, which keeps the reader
    // positioned at the next key.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If "Accounts" appears twice, the second list replaces the first rather than
                // being appended, because each match assigns a new list; the same holds for every
                // other field.
                accountsDescriptor.index -> builder.accounts =
                    deserializer.deserializeList(accountsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // This add is reached only for non-null elements, because the else
                            // branch's continue skips it; so ["a", null, "b"] becomes a
                            // two-element list.
                            col0.add(el0)
                        }
                        col0
                    }
                executionRoleNameDescriptor.index -> builder.executionRoleName = deserializeString()
                regionsDescriptor.index -> builder.regions =
                    deserializer.deserializeList(regionsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The nested object is consumed by deserializeAlarmConfigurationDocument on the
                // same deserializer before the loop asks for the next key.
                alarmConfigurationDescriptor.index -> builder.targetLocationAlarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                maxConcurrencyDescriptor.index -> builder.targetLocationMaxConcurrency = deserializeString()
                maxErrorsDescriptor.index -> builder.targetLocationMaxErrors = deserializeString()
                excludeAccountsDescriptor.index -> builder.excludeAccounts =
                    deserializer.deserializeList(excludeAccountsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                includeChildOrganizationUnitsDescriptor.index -> builder.includeChildOrganizationUnits = deserializeBoolean()
                targetsDescriptor.index -> builder.targets =
                    deserializer.deserializeList(targetsDescriptor) {
                        val col0 = mutableListOf<Target>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeTargetDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                targetsMaxConcurrencyDescriptor.index -> builder.targetsMaxConcurrency = deserializeString()
                targetsMaxErrorsDescriptor.index -> builder.targetsMaxErrors = deserializeString()
                // findNextFieldIndex returns null once the object closes, and the labeled break
                // leaves the while loop; an unregistered key goes to the else branch, where
                // skipValue consumes its value so parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed, so it sees the final builder
    // state just before build.
    builder.correctErrors()
    return builder.build()
}
