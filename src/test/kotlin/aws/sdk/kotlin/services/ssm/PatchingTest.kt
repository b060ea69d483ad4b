/*
 * Tests patch baselines and patch state through SsmClient against an SsmStandIn service. The first
 * test creates a baseline and updates it, first partially and then with replace. It also checks
 * that a baseline registered for a patch group cannot be deleted. The second test builds group
 * membership and patch compliance only from inventory items, AWS:Tag for the group and
 * AWS:ComplianceItem for the patch states. It then expects the group state and the per-instance
 * patch list to be counted from those items.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreatePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.DeletePatchBaselineRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePatchesRequest
import aws.sdk.kotlin.services.ssm.model.DescribePatchGroupStateRequest
import aws.sdk.kotlin.services.ssm.model.DoesNotExistException
import aws.sdk.kotlin.services.ssm.model.InvalidInstanceId
import aws.sdk.kotlin.services.ssm.model.InventoryItem
import aws.sdk.kotlin.services.ssm.model.OperatingSystem
import aws.sdk.kotlin.services.ssm.model.PatchFilter
import aws.sdk.kotlin.services.ssm.model.PatchFilterGroup
import aws.sdk.kotlin.services.ssm.model.PatchOrchestratorFilter
import aws.sdk.kotlin.services.ssm.model.PatchRule
import aws.sdk.kotlin.services.ssm.model.PatchRuleGroup
import aws.sdk.kotlin.services.ssm.model.PatchSource
import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import aws.sdk.kotlin.services.ssm.model.RegisterPatchBaselineForPatchGroupRequest
import aws.sdk.kotlin.services.ssm.model.ResourceInUseException
import aws.sdk.kotlin.services.ssm.model.UpdatePatchBaselineRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PatchingTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `a baseline keeps its rules through an update and serves its patch group`() = runBlocking {
        val id = ssm.createPatchBaseline(CreatePatchBaselineRequest {
            name = "web"
            operatingSystem = OperatingSystem.AmazonLinux2
            approvalRules = PatchRuleGroup {
                patchRules = listOf(PatchRule { approveAfterDays = 7; patchFilterGroup = PatchFilterGroup { patchFilters = listOf(PatchFilter { key = "CLASSIFICATION"; values = listOf("Security") }) } })
            }
            approvedPatches = listOf("KB1", "KB2")
            sources = listOf(PatchSource { name = "repo"; products = listOf("AmazonLinux2"); configuration = "[main]" })
        }).baselineId!!
        // A partial update sets only rejectedPatches, so every field given at creation must come
        // back unchanged in the response.
        val updated = ssm.updatePatchBaseline(UpdatePatchBaselineRequest { baselineId = id; rejectedPatches = listOf("KB3") })
        val rule = updated.approvalRules!!.patchRules.single()
        assertEquals(listOf("web", OperatingSystem.AmazonLinux2, listOf("KB1", "KB2"), listOf("KB3"), 7, listOf("Security"), "repo"),
            listOf(updated.name, updated.operatingSystem, updated.approvedPatches, updated.rejectedPatches, rule.approveAfterDays, rule.patchFilterGroup.patchFilters.single().values, updated.sources!!.single().name))
        // With replace true, fields missing from the request are cleared: approvedPatches becomes
        // null and only the new name is set.
        val replaced = ssm.updatePatchBaseline(UpdatePatchBaselineRequest { baselineId = id; replace = true; name = "web-2" })
        assertEquals(listOf("web-2", null), listOf(replaced.name, replaced.approvedPatches))

        ssm.registerPatchBaselineForPatchGroup(RegisterPatchBaselineForPatchGroupRequest { baselineId = id; patchGroup = "web-servers" })
        // Registering the baseline for web-servers puts it in use, so deleting it must fail with
        // ResourceInUseException.
        assertThrows<ResourceInUseException> { ssm.deletePatchBaseline(DeletePatchBaselineRequest { baselineId = id }) }
        // pb-0 was never created, so updating it must fail with DoesNotExistException.
        assertThrows<DoesNotExistException> { ssm.updatePatchBaseline(UpdatePatchBaselineRequest { baselineId = "pb-0"; name = "x" }) }
        Unit
    }

    @Test
    fun `patch state comes from what was put for the instances of a group`() = runBlocking {
        // Each instance's patch group tag and patch compliance, put as inventory.
        fun item(type: String, content: List<Map<String, String>>) = InventoryItem { typeName = type; schemaVersion = "1.0"; captureTime = "2026-12-01T00:00:00Z"; this.content = content }
        // Puts two items per instance: the Patch Group tag db, and one compliance entry for each
        // KB with its patch state.
        suspend fun inventory(id: String, vararg patches: Pair<String, String>) = ssm.putInventory(PutInventoryRequest {
            instanceId = id
            items = listOf(
                item("AWS:Tag", listOf(mapOf("Key" to "Patch Group", "Value" to "db"))),
                item("AWS:ComplianceItem", patches.map { (kb, state) -> mapOf("ComplianceType" to "Patch", "Id" to kb, "PatchState" to state) }),
            )
        })
        inventory("i-1", "KB1" to "INSTALLED", "KB2" to "MISSING")
        inventory("i-2", "KB1" to "INSTALLED")
        // i-3 has no Patch Group tag, so it must not be counted in group db.
        ssm.putInventory(PutInventoryRequest { instanceId = "i-3"; items = listOf(item("AWS:InstanceInformation", listOf(mapOf("PlatformType" to "Linux")))) })

        val state = ssm.describePatchGroupState(DescribePatchGroupStateRequest { patchGroup = "db" })
        // instances is 2 for i-1 and i-2. Both have KB1 installed, only i-1 is missing KB2, and
        // neither reports a failed patch.
        assertEquals(listOf(2, 2, 1, 0), listOf(state.instances, state.instancesWithInstalledPatches, state.instancesWithMissingPatches, state.instancesWithFailedPatches))
        // The State filter keeps only the entries of i-1 whose PatchState is MISSING, which leaves
        // KB2.
        val missing = ssm.describeInstancePatches(DescribeInstancePatchesRequest {
            instanceId = "i-1"; filters = listOf(PatchOrchestratorFilter { key = "State"; values = listOf("MISSING") })
        })
        assertEquals(listOf("KB2"), missing.patches!!.map { it.kbId })
        // Nothing was put for i-9, so describeInstancePatches must refuse it with
        // InvalidInstanceId.
        assertThrows<InvalidInstanceId> { ssm.describeInstancePatches(DescribeInstancePatchesRequest { instanceId = "i-9" }) }
        Unit
    }
}
