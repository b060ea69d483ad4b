/*
 * Takes documents through their life in one ordered test: creation, new versions, reads by default
 * version, version name and number, reviews, sharing, listing and deletion. Each step relies on
 * the documents and versions earlier steps left in the shared service. The assertions follow a
 * single numbering sequence for doc-a, from "1" through "4".
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.DeleteDocumentRequest
import aws.sdk.kotlin.services.ssm.model.DocumentFormat
import aws.sdk.kotlin.services.ssm.model.DocumentPermissionType
import aws.sdk.kotlin.services.ssm.model.DocumentReviewAction
import aws.sdk.kotlin.services.ssm.model.DocumentReviewCommentSource
import aws.sdk.kotlin.services.ssm.model.DocumentReviews
import aws.sdk.kotlin.services.ssm.model.DocumentType
import aws.sdk.kotlin.services.ssm.model.GetDocumentRequest
import aws.sdk.kotlin.services.ssm.model.InvalidDocument
import aws.sdk.kotlin.services.ssm.model.InvalidDocumentVersion
import aws.sdk.kotlin.services.ssm.model.ListDocumentMetadataHistoryRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentVersionsRequest
import aws.sdk.kotlin.services.ssm.model.ListDocumentsRequest
import aws.sdk.kotlin.services.ssm.model.ModifyDocumentPermissionRequest
import aws.sdk.kotlin.services.ssm.model.ReviewStatus
import aws.sdk.kotlin.services.ssm.model.Tag
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentMetadataRequest
import aws.sdk.kotlin.services.ssm.model.UpdateDocumentRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class DocumentsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `documents are created, versioned, reviewed, shared, listed and deleted`() = runBlocking {
        // doc-a starts at version "1" and is the only document given a tag.
        val created = ssm.createDocument(CreateDocumentRequest { name = "doc-a"; content = "v1"; documentType = DocumentType.Command; tags = listOf(Tag { key = "team"; value = "ops" }) })
        assertEquals(listOf("doc-a", "1"), listOf(created.documentDescription?.name, created.documentDescription?.documentVersion))
        ssm.createDocument(CreateDocumentRequest { name = "doc-b"; content = "b"; documentFormat = DocumentFormat.Yaml })
        // The update adds version "2" under the name "second" and leaves the default version
        // unchanged.
        assertEquals("2", ssm.updateDocument(UpdateDocumentRequest { name = "doc-a"; content = "v2"; versionName = "second" }).documentDescription?.documentVersion)

        // With no version given, the default is returned, and it is still version 1.
        assertEquals("v1", ssm.getDocument(GetDocumentRequest { name = "doc-a" }).content)
        val second = ssm.getDocument(GetDocumentRequest { name = "doc-a"; versionName = "second" })
        assertEquals(listOf("v2", "2", DocumentType.Command), listOf(second.content, second.documentVersion, second.documentType))
        val versions = ssm.listDocumentVersions(ListDocumentVersionsRequest { name = "doc-a" }).documentVersions.orEmpty()
        // Only version 1 is expected to be marked as the default.
        assertEquals(listOf("1" to true, "2" to false), versions.map { it.documentVersion to it.defaultVersion })
        val listed = ssm.listDocuments(ListDocumentsRequest { }).documentIdentifiers.orEmpty()
        // doc-b has no tags, so tags?.single()?.value yields null for it. Listing is expected in
        // creation order.
        assertEquals(listOf("doc-a" to "ops", "doc-b" to null), listed.map { it.name to it.tags?.single()?.value })

        val reviews = DocumentReviews { action = DocumentReviewAction.Approve; comment = listOf(DocumentReviewCommentSource { content = "fine" }) }
        // The review is attached to version "2" and read back from that version's metadata
        // history.
        ssm.updateDocumentMetadata(UpdateDocumentMetadataRequest { name = "doc-a"; documentVersion = "2"; documentReviews = reviews })
        val review = ssm.listDocumentMetadataHistory(ListDocumentMetadataHistoryRequest { name = "doc-a"; documentVersion = "2" }).metadata?.reviewerResponse?.single()
        assertEquals(listOf(ReviewStatus.Approved, "fine"), listOf(review?.reviewStatus, review?.comment?.single()?.content))

        ssm.updateDocument(UpdateDocumentRequest { name = "doc-a"; content = "v3" })
        // Deleting version 2 leaves versions 1 and 3.
        ssm.deleteDocument(DeleteDocumentRequest { name = "doc-a"; documentVersion = "2" })
        // Numbers are not reused: the next update is expected to be "4", not "2".
        assertEquals("4", ssm.updateDocument(UpdateDocumentRequest { name = "doc-a"; content = "v4" }).documentDescription?.documentVersion)
        assertEquals(listOf("1", "3", "4"), ssm.listDocumentVersions(ListDocumentVersionsRequest { name = "doc-a" }).documentVersions?.map { it.documentVersion })
        // Version "3" still holds the content written before the deletion.
        assertEquals("v3", ssm.getDocument(GetDocumentRequest { name = "doc-a"; documentVersion = "3" }).content)

        // doc-b is shared before it is deleted. The listing below expects it gone anyway.
        ssm.modifyDocumentPermission(ModifyDocumentPermissionRequest { name = "doc-b"; permissionType = DocumentPermissionType.Share; accountIdsToAdd = listOf("111122223333") })
        ssm.deleteDocument(DeleteDocumentRequest { name = "doc-b" })
        assertEquals(listOf("doc-a"), ssm.listDocuments(ListDocumentsRequest { }).documentIdentifiers?.map { it.name })
        // Updating a deleted document is expected to fail with InvalidDocument, with a message
        // naming it.
        val missing = assertThrows<InvalidDocument> { ssm.updateDocument(UpdateDocumentRequest { name = "doc-b"; content = "x" }) }
        assertEquals("no document doc-b", missing.message)
        // A version number that was never created raises InvalidDocumentVersion, not
        // InvalidDocument.
        assertThrows<InvalidDocumentVersion> { ssm.getDocument(GetDocumentRequest { name = "doc-a"; documentVersion = "9" }) }
        Unit
    }
}
