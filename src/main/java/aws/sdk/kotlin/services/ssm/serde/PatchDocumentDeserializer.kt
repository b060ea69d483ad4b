package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Patch
import aws.smithy.kotlin.runtime.serde.Deserializer

/**
 * Builds a Patch from one JSON object whose keys match the serial names below. Keys that are
 * absent leave their builder property unset, and unknown keys are skipped.
 */
fun deserializePatchDocument(deserializer: Deserializer): Patch {
    val builder = Patch.Builder()
    val SerialName0ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AdvisoryIds"))
    val SerialName1ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Arch"))
    val SerialName2ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("BugzillaIds"))
    val SerialName3ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CVEIds"))
    val SerialName4ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Classification"))
    val SerialName5ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ContentUrl"))
    val SerialName6ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Description"))
    val SerialName7ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Epoch"))
    val SerialName8ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Id"))
    val SerialName9ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("KbNumber"))
    val SerialName10ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Language"))
    val SerialName11ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("MsrcNumber"))
    val SerialName12ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("MsrcSeverity"))
    val SerialName13ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Name"))
    val SerialName14ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Product"))
    val SerialName15ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ProductFamily"))
    val SerialName16ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Release"))
    val SerialName17ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ReleaseDate"))
    val SerialName18ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Repository"))
    val SerialName19ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Severity"))
    val SerialName20ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Title"))
    val SerialName21ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Vendor"))
    val SerialName22ObjDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Version"))
    // Every descriptor compared against findNextFieldIndex() below must be registered here before
    // build(), or its branch cannot be matched against this object descriptor.
    val objDescriptorBuilder = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.Builder()
    objDescriptorBuilder.field(SerialName0ObjDescriptor)
    objDescriptorBuilder.field(SerialName1ObjDescriptor)
    objDescriptorBuilder.field(SerialName2ObjDescriptor)
    objDescriptorBuilder.field(SerialName3ObjDescriptor)
    objDescriptorBuilder.field(SerialName4ObjDescriptor)
    objDescriptorBuilder.field(SerialName5ObjDescriptor)
    objDescriptorBuilder.field(SerialName6ObjDescriptor)
    objDescriptorBuilder.field(SerialName7ObjDescriptor)
    objDescriptorBuilder.field(SerialName8ObjDescriptor)
    objDescriptorBuilder.field(SerialName9ObjDescriptor)
    objDescriptorBuilder.field(SerialName10ObjDescriptor)
    objDescriptorBuilder.field(SerialName11ObjDescriptor)
    objDescriptorBuilder.field(SerialName12ObjDescriptor)
    objDescriptorBuilder.field(SerialName13ObjDescriptor)
    objDescriptorBuilder.field(SerialName14ObjDescriptor)
    objDescriptorBuilder.field(SerialName15ObjDescriptor)
    objDescriptorBuilder.field(SerialName16ObjDescriptor)
    objDescriptorBuilder.field(SerialName17ObjDescriptor)
    objDescriptorBuilder.field(SerialName18ObjDescriptor)
    objDescriptorBuilder.field(SerialName19ObjDescriptor)
    objDescriptorBuilder.field(SerialName20ObjDescriptor)
    objDescriptorBuilder.field(SerialName21ObjDescriptor)
    objDescriptorBuilder.field(SerialName22ObjDescriptor)
    val objDescriptor = objDescriptorBuilder.build()
    // run makes the struct iterator the receiver, so findNextFieldIndex, deserializeString and
    // skipValue below all read from this object.
    return deserializer.deserializeStruct(objDescriptor).run {
        loop@ while (true) {
            // A null index means the object has no more fields and is the only way out of the
            // loop. An index matching no descriptor falls to skipValue, which consumes that value
            // so the next key is read from the right position.
            when (findNextFieldIndex()) {
                // A list is read through the outer deserializer with its own descriptor. Inside
                // the lambda the receiver is the element iterator, so hasNextElement walks this
                // array only.
                SerialName0ObjDescriptor.index -> builder.setAdvisoryIds(deserializer.deserializeList(SerialName0ObjDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null element still has to be consumed by deserializeNull, or the
                        // next hasNextElement would find it again.
                        val el0 = if (nextHasValue()) {
                            kotlin.run { deserializeString() }
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null elements are dropped rather than stored. For example, ["a", null,
                        // "b"] becomes ["a", "b"], and [] becomes an empty list rather than an
                        // unset property.
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                })
                SerialName1ObjDescriptor.index -> builder.setArch(deserializeString())
                SerialName2ObjDescriptor.index -> builder.setBugzillaIds(deserializer.deserializeList(SerialName2ObjDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            kotlin.run { deserializeString() }
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                })
                SerialName3ObjDescriptor.index -> builder.setCveIds(deserializer.deserializeList(SerialName3ObjDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            kotlin.run { deserializeString() }
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                })
                SerialName4ObjDescriptor.index -> builder.setClassification(deserializeString())
                SerialName5ObjDescriptor.index -> builder.setContentUrl(deserializeString())
                SerialName6ObjDescriptor.index -> builder.setDescription(deserializeString())
                // Epoch is read as an Int, unlike the other scalar fields, which are all strings.
                SerialName7ObjDescriptor.index -> builder.setEpoch(deserializeInt())
                SerialName8ObjDescriptor.index -> builder.setId(deserializeString())
                SerialName9ObjDescriptor.index -> builder.setKbNumber(deserializeString())
                SerialName10ObjDescriptor.index -> builder.setLanguage(deserializeString())
                SerialName11ObjDescriptor.index -> builder.setMsrcNumber(deserializeString())
                SerialName12ObjDescriptor.index -> builder.setMsrcSeverity(deserializeString())
                SerialName13ObjDescriptor.index -> builder.setName(deserializeString())
                SerialName14ObjDescriptor.index -> builder.setProduct(deserializeString())
                SerialName15ObjDescriptor.index -> builder.setProductFamily(deserializeString())
                SerialName16ObjDescriptor.index -> builder.setRelease(deserializeString())
                // ReleaseDate arrives as a number of seconds since the Unix epoch, not as a
                // formatted string. For example, 90 reads as 90 seconds after the epoch.
                SerialName17ObjDescriptor.index -> builder.setReleaseDate(deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS))
                SerialName18ObjDescriptor.index -> builder.setRepository(deserializeString())
                SerialName19ObjDescriptor.index -> builder.setSeverity(deserializeString())
                SerialName20ObjDescriptor.index -> builder.setTitle(deserializeString())
                SerialName21ObjDescriptor.index -> builder.setVendor(deserializeString())
                SerialName22ObjDescriptor.index -> builder.setVersion(deserializeString())
                // This branch runs once the object is exhausted, so correctErrors is applied after
                // every present field has been set. An exception thrown while reading a field
                // leaves the loop before this point.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
        // The value of run, and therefore of the function, is the built Patch. A key that appears
        // twice calls its setter again, and the later value is the one passed to build().
        builder.build()
    }
}
