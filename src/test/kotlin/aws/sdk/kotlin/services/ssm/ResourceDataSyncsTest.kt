/*
 * Creates three resource data syncs through SsmClient against an SsmStandIn service, changes the
 * source of one and deletes another. It then checks what paged listing and a second delete of the
 * same name return. Two syncs write to an S3 destination and one reads from a source, so the
 * listing must carry whichever side each sync was created with.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.ListResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncNotFoundException
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncS3Destination
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncS3Format
import aws.sdk.kotlin.services.ssm.model.ResourceDataSyncSource
import aws.sdk.kotlin.services.ssm.model.UpdateResourceDataSyncRequest
import aws.sdk.kotlin.services.ssm.paginators.listResourceDataSyncPaginated
import aws.sdk.kotlin.services.ssm.paginators.resourceDataSyncItems
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ResourceDataSyncsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `created syncs list page by page with their changed source, and a deleted sync is gone`() = runBlocking {
        // a and b write to S3 buckets named after themselves; c is a SyncFromSource sync with no
        // destination.
        for (name in listOf("a", "b")) ssm.createResourceDataSync(CreateResourceDataSyncRequest {
            syncName = name; syncType = "SyncToDestination"
            s3Destination = ResourceDataSyncS3Destination { bucketName = "bucket-$name"; region = "us-east-1"; syncFormat = ResourceDataSyncS3Format.JsonSerDe }
        })
        ssm.createResourceDataSync(CreateResourceDataSyncRequest { syncName = "c"; syncType = "SyncFromSource"; syncSource = ResourceDataSyncSource { sourceType = "SingleAccountMultiRegions"; sourceRegions = listOf("us-east-1") } })
        // The update replaces the source regions of c, and the listing must show the new
        // two-region list.
        ssm.updateResourceDataSync(UpdateResourceDataSyncRequest { syncName = "c"; syncType = "SyncFromSource"; syncSource = ResourceDataSyncSource { sourceType = "SingleAccountMultiRegions"; sourceRegions = listOf("us-east-1", "eu-west-1") } })
        ssm.deleteResourceDataSync(DeleteResourceDataSyncRequest { syncName = "a" })

        // After a is deleted, b and c remain, and maxResults 1 puts each of them on its own page.
        val pages = ssm.listResourceDataSyncPaginated(ListResourceDataSyncRequest { maxResults = 1 }).toList()
        val items = pages.asFlow().resourceDataSyncItems().toList()
        assertEquals(2, pages.size)
        assertEquals(listOf("b", "c"), items.map { it.syncName })
        // c has no S3 destination, so its bucket name must read as null.
        assertEquals(listOf("bucket-b", null), items.map { it.s3Destination?.bucketName })
        assertEquals(listOf("us-east-1", "eu-west-1"), items[1].syncSource?.sourceRegions)

        // Deleting a a second time must raise ResourceDataSyncNotFoundException with a message
        // that names the sync.
        val missing = assertThrows<ResourceDataSyncNotFoundException> { ssm.deleteResourceDataSync(DeleteResourceDataSyncRequest { syncName = "a" }) }
        assertEquals("no resource data sync a", missing.message)
    }
}
