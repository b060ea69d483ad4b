/*
 * Drives SsmClient against an SsmStandIn service through the inventory operations. Items put for
 * two instances must read back as per-type schemas over paged calls. Deleting a type must then
 * remove it from later schema reads and refuse a second delete. With the PER_CLASS lifecycle, one
 * service and one client serve the class, and @AfterAll can be a plain method that closes the
 * service.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DeleteInventoryRequest
import aws.sdk.kotlin.services.ssm.model.GetInventorySchemaRequest
import aws.sdk.kotlin.services.ssm.model.InvalidTypeNameException
import aws.sdk.kotlin.services.ssm.model.InventoryItem
import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.paginators.getInventorySchemaPaginated
import aws.sdk.kotlin.services.ssm.paginators.schemas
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
class InventoryTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    /**
     * Builds one InventoryItem of the given type with a fixed schema version and capture time;
     * each vararg map becomes one content entry.
     */
    private fun item(type: String, vararg entries: Map<String, String>) =
        InventoryItem { typeName = type; schemaVersion = "1.0"; captureTime = "2024-05-01T10:00:00Z"; content = entries.toList() }

    @Test
    fun `put items read back as schemas page by page, and a deleted type is gone`() = runBlocking {
        ssm.putInventory(PutInventoryRequest { instanceId = "i-1"; items = listOf(item("Custom:Rack", mapOf("Row" to "1")), item("Custom:Owner", mapOf("Team" to "a"))) })
        ssm.putInventory(PutInventoryRequest { instanceId = "i-2"; items = listOf(item("Custom:Rack", mapOf("Row" to "2", "Slot" to "4"))) })

        // maxResults = 1 with two distinct type names gives exactly two pages, and toList collects
        // the pages themselves rather than the schemas.
        val pages = ssm.getInventorySchemaPaginated(GetInventorySchemaRequest { maxResults = 1 }).toList()
        val schemas = pages.asFlow().schemas().toList()
        assertEquals(2, pages.size)
        // Custom:Rack was put for i-1 with Row and for i-2 with Row and Slot, so its schema must
        // be the union of both, Row and Slot.
        assertEquals(mapOf("Custom:Rack" to listOf("Row", "Slot"), "Custom:Owner" to listOf("Team")), schemas.associate { it.typeName to it.attributes?.map { a -> a.name } })

        val deletion = ssm.deleteInventory(DeleteInventoryRequest { typeName = "Custom:Rack" })
        // totalCount 2 counts the Custom:Rack items of both instances, i-1 and i-2.
        assertEquals(listOf("Custom:Rack", 2), listOf(deletion.typeName, deletion.deletionSummary?.totalCount))
        assertEquals(listOf("Custom:Owner"), ssm.getInventorySchema(GetInventorySchemaRequest {}).schemas?.map { it.typeName })
        // A second delete of a type that no longer exists must fail with InvalidTypeNameException
        // rather than return an empty summary.
        assertThrows<InvalidTypeNameException> { ssm.deleteInventory(DeleteInventoryRequest { typeName = "Custom:Rack" }) }
        // Ends the runBlocking lambda with Unit so the test method returns void, as JUnit
        // requires, instead of the exception returned by assertThrows.
        Unit
    }
}
