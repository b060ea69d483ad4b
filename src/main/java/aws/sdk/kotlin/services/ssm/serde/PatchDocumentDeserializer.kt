/*
 * Reads one Patch object from a smithy Deserializer and fills a Patch builder from it. Each field
 * descriptor pairs a JSON key with a serial kind, and all of them are registered on one object
 * descriptor that the struct reader uses to resolve the keys it meets. A loop then asks for the
 * next field index, decodes the value with the reader that fits that field's kind, and assigns it
 * to the builder. When no fields remain, the builder's correctErrors runs, then build produces the
 * result, and indexes that match no descriptor are skipped.
 */
package aws.sdk.kotlin.services.ssm.serde

import aws.sdk.kotlin.services.ssm.model.Patch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptors are created again on each call and are not shared between calls, and the
 * function returns only after the loop has consumed every field of the object.
 */
fun deserializePatchDocument(deserializer: Deserializer): Patch {
    val builder = Patch.Builder()
    // The when below compares each field index with these descriptors' index values, so every
    // descriptor has to be registered on objDescriptorBuilder before the struct is read.
    val ADVISORYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdvisoryIds"))
    val ARCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arch"))
    val BUGZILLAIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BugzillaIds"))
    val CVEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CVEIds"))
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONTENTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentUrl"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    // Epoch is the only Integer field and is read with deserializeInt.
    val EPOCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Epoch"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val KBNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KbNumber"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val MSRCNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MsrcNumber"))
    val MSRCSEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MsrcSeverity"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Product"))
    val PRODUCTFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductFamily"))
    val RELEASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Release"))
    // ReleaseDate is the only Timestamp field, and its value is read as epoch seconds further
    // down.
    val RELEASEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReleaseDate"))
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Repository"))
    val SEVERITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Severity"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val VENDOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Vendor"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val objDescriptorBuilder = SdkObjectDescriptor.Builder()
    objDescriptorBuilder.field(ADVISORYIDS_DESCRIPTOR)
    objDescriptorBuilder.field(ARCH_DESCRIPTOR)
    objDescriptorBuilder.field(BUGZILLAIDS_DESCRIPTOR)
    objDescriptorBuilder.field(CVEIDS_DESCRIPTOR)
    objDescriptorBuilder.field(CLASSIFICATION_DESCRIPTOR)
    objDescriptorBuilder.field(CONTENTURL_DESCRIPTOR)
    objDescriptorBuilder.field(DESCRIPTION_DESCRIPTOR)
    objDescriptorBuilder.field(EPOCH_DESCRIPTOR)
    objDescriptorBuilder.field(ID_DESCRIPTOR)
    objDescriptorBuilder.field(KBNUMBER_DESCRIPTOR)
    objDescriptorBuilder.field(LANGUAGE_DESCRIPTOR)
    objDescriptorBuilder.field(MSRCNUMBER_DESCRIPTOR)
    objDescriptorBuilder.field(MSRCSEVERITY_DESCRIPTOR)
    objDescriptorBuilder.field(NAME_DESCRIPTOR)
    objDescriptorBuilder.field(PRODUCT_DESCRIPTOR)
    objDescriptorBuilder.field(PRODUCTFAMILY_DESCRIPTOR)
    objDescriptorBuilder.field(RELEASE_DESCRIPTOR)
    objDescriptorBuilder.field(RELEASEDATE_DESCRIPTOR)
    objDescriptorBuilder.field(REPOSITORY_DESCRIPTOR)
    objDescriptorBuilder.field(SEVERITY_DESCRIPTOR)
    objDescriptorBuilder.field(TITLE_DESCRIPTOR)
    objDescriptorBuilder.field(VENDOR_DESCRIPTOR)
    objDescriptorBuilder.field(VERSION_DESCRIPTOR)
    // The object descriptor is built only after all fields are added, so it is complete when
    // deserializeStruct receives it.
    val OBJ_DESCRIPTOR = objDescriptorBuilder.build()
    // run makes the struct reader the receiver, so the calls to findNextFieldIndex,
    // deserializeString and skipValue inside the block go to that reader.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        loop@ while (true) {
            // A null result means the object has no more fields, and that case is the only way out
            // of the loop.
            when (findNextFieldIndex()) {
                // JSON nulls inside the array are consumed and dropped, so ["a", null, "b"]
                // becomes [a, b], while an empty array gives an empty list rather than leaving the
                // field unset.
                ADVISORYIDS_DESCRIPTOR.index -> builder.advisoryIds = deserializer.deserializeList(ADVISORYIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // When nextHasValue is false the null token still has to be consumed by
                        // deserializeNull, so that the next hasNextElement check looks at the
                        // following element.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                ARCH_DESCRIPTOR.index -> builder.arch = deserializeString()
                // The elements are read in the same way as AdvisoryIds, with null entries left out
                // of the list.
                BUGZILLAIDS_DESCRIPTOR.index -> builder.bugzillaIds = deserializer.deserializeList(BUGZILLAIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // The elements are read in the same way as AdvisoryIds, with null entries left out
                // of the list.
                CVEIDS_DESCRIPTOR.index -> builder.cveIds = deserializer.deserializeList(CVEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // Each plain string field is stored directly, so the builder property holds
                // exactly the decoded text.
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                CONTENTURL_DESCRIPTOR.index -> builder.contentUrl = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EPOCH_DESCRIPTOR.index -> builder.epoch = deserializeInt()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KBNUMBER_DESCRIPTOR.index -> builder.kbNumber = deserializeString()
                LANGUAGE_DESCRIPTOR.index -> builder.language = deserializeString()
                MSRCNUMBER_DESCRIPTOR.index -> builder.msrcNumber = deserializeString()
                MSRCSEVERITY_DESCRIPTOR.index -> builder.msrcSeverity = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRODUCT_DESCRIPTOR.index -> builder.product = deserializeString()
                PRODUCTFAMILY_DESCRIPTOR.index -> builder.productFamily = deserializeString()
                RELEASE_DESCRIPTOR.index -> builder.release = deserializeString()
                // The value is read as a count of epoch seconds and turned into an instant before
                // it is stored on the builder.
                RELEASEDATE_DESCRIPTOR.index -> builder.releaseDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REPOSITORY_DESCRIPTOR.index -> builder.repository = deserializeString()
                SEVERITY_DESCRIPTOR.index -> builder.severity = deserializeString()
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                VENDOR_DESCRIPTOR.index -> builder.vendor = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // correctErrors runs once, after the last field has been read, so it sees every
                // value that the loop assigned to the builder.
                null -> {
                    builder.correctErrors()
                    // Leaving the while by break@loop makes builder.build() the next expression
                    // that is evaluated.
                    break@loop
                }
                else -> skipValue()
            }
        }
        // The value of run, and therefore of the function, is the built Patch. A key that appears
        // twice is assigned again, and the later value is the one passed to build().
        builder.build()
    }
}
