/*
 * Stores OpsItems and OpsMetadata through SsmClient against an SsmStandIn service and reads them
 * back. Every created field must return unchanged, and a single OpsMetadata update must both add
 * and remove keys. Unknown ids or ARNs must raise the not-found exception of their kind. Later
 * calls reach the stored records only through the ids and ARNs that the create calls return.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreateOpsItemRequest
import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.GetOpsItemRequest
import aws.sdk.kotlin.services.ssm.model.GetOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.MetadataValue
import aws.sdk.kotlin.services.ssm.model.OpsItemDataValue
import aws.sdk.kotlin.services.ssm.model.OpsItemNotFoundException
import aws.sdk.kotlin.services.ssm.model.OpsMetadataNotFoundException
import aws.sdk.kotlin.services.ssm.model.UpdateOpsMetadataRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class OpsCenterTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `OpsItems and OpsMetadata read back what was stored and updated`() = runBlocking {
        val disk = ssm.createOpsItem(CreateOpsItemRequest {
            title = "Disk full"; description = "root volume at 95%"; source = "EC2"; priority = 2
            operationalData = mapOf("instance" to OpsItemDataValue { value = "i-1" })
        })
        // Created without priority or operational data, to show that a second item gets its own id
        // and reads back separately.
        val cpu = ssm.createOpsItem(CreateOpsItemRequest { title = "CPU high"; description = "load 12"; source = "EC2" })
        val item = ssm.getOpsItem(GetOpsItemRequest { opsItemId = disk.opsItemId }).opsItem!!
        // The item's ARN must equal the one returned at creation, and its operational data must
        // come back under the same key, instance.
        assertEquals(listOf("Disk full", "root volume at 95%", "EC2", 2, "i-1", disk.opsItemArn), listOf(item.title, item.description, item.source, item.priority, item.operationalData?.get("instance")?.value, item.opsItemArn))
        assertEquals("CPU high", ssm.getOpsItem(GetOpsItemRequest { opsItemId = cpu.opsItemId }).opsItem?.title)
        assertThrows<OpsItemNotFoundException> { ssm.getOpsItem(GetOpsItemRequest { opsItemId = "oi-none" }) }

        val arn = ssm.createOpsMetadata(CreateOpsMetadataRequest {
            resourceId = "app-1"; metadata = mapOf("owner" to MetadataValue { value = "ops" }, "tier" to MetadataValue { value = "gold" })
        }).opsMetadataArn
        // One update adds region and deletes tier, so owner remains as the only original key
        // beside region.
        ssm.updateOpsMetadata(UpdateOpsMetadataRequest { opsMetadataArn = arn; metadataToUpdate = mapOf("region" to MetadataValue { value = "eu" }); keysToDelete = listOf("tier") })
        val got = ssm.getOpsMetadata(GetOpsMetadataRequest { opsMetadataArn = arn })
        assertEquals("app-1", got.resourceId)
        assertEquals(mapOf("owner" to "ops", "region" to "eu"), got.metadata?.mapValues { it.value.value })
        // Appending -none gives an ARN that was never created, and both get and update must refuse
        // it.
        assertThrows<OpsMetadataNotFoundException> { ssm.getOpsMetadata(GetOpsMetadataRequest { opsMetadataArn = "$arn-none" }) }
        assertThrows<OpsMetadataNotFoundException> { ssm.updateOpsMetadata(UpdateOpsMetadataRequest { opsMetadataArn = "$arn-none"; keysToDelete = listOf("owner") }) }
        Unit
    }
}
