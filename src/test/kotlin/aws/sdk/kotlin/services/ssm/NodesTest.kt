/*
 * Checks that the node queries of SsmClient are answered from AWS:InstanceInformation inventory
 * put for three instances. The queries cover instance information, instance properties, node
 * lists, node summaries and activations. The local inventory helper is the only writer, and each
 * query then filters or aggregates those same attributes, so every expected result follows from
 * the three puts. listNodes is also paged by hand until nextToken comes back null. Finally, each
 * operation must refuse an unknown filter key with its own exception type.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DescribeActivationsRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceInformationRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstancePropertiesRequest
import aws.sdk.kotlin.services.ssm.model.InstanceInformationFilter
import aws.sdk.kotlin.services.ssm.model.InstanceInformationFilterKey
import aws.sdk.kotlin.services.ssm.model.InstanceInformationStringFilter
import aws.sdk.kotlin.services.ssm.model.InstancePropertyFilterOperator
import aws.sdk.kotlin.services.ssm.model.InstancePropertyStringFilter
import aws.sdk.kotlin.services.ssm.model.InvalidFilter
import aws.sdk.kotlin.services.ssm.model.InvalidFilterKey
import aws.sdk.kotlin.services.ssm.model.InventoryItem
import aws.sdk.kotlin.services.ssm.model.ListNodesRequest
import aws.sdk.kotlin.services.ssm.model.ListNodesSummaryRequest
import aws.sdk.kotlin.services.ssm.model.NodeAggregator
import aws.sdk.kotlin.services.ssm.model.NodeAggregatorType
import aws.sdk.kotlin.services.ssm.model.NodeAttributeName
import aws.sdk.kotlin.services.ssm.model.NodeFilter
import aws.sdk.kotlin.services.ssm.model.NodeFilterKey
import aws.sdk.kotlin.services.ssm.model.NodeFilterOperatorType
import aws.sdk.kotlin.services.ssm.model.NodeTypeName
import aws.sdk.kotlin.services.ssm.model.PlatformType
import aws.sdk.kotlin.services.ssm.model.PutInventoryRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class NodesTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `managed nodes are listed, filtered and counted from what was put for them`() = runBlocking {
        // Each instance's AWS:InstanceInformation, put as inventory.
        suspend fun inventory(id: String, vararg attributes: Pair<String, String>) = ssm.putInventory(PutInventoryRequest {
            // All attribute pairs of one instance become a single content map inside one
            // InventoryItem.
            instanceId = id; items = listOf(InventoryItem { typeName = "AWS:InstanceInformation"; schemaVersion = "1.0"; captureTime = "2026-12-01T00:00:00Z"; content = listOf(mapOf(*attributes)) })
        })
        // i-1 and mi-2 share activation a-1 and only i-1 has an IamRole, which the activation
        // check below relies on; i-3 carries nothing but its platform.
        inventory("i-1", "PlatformType" to "Linux", "AgentVersion" to "3.2.1", "IpAddress" to "10.0.0.1", "ActivationId" to "a-1", "IamRole" to "r")
        inventory("mi-2", "PlatformType" to "Windows", "AgentVersion" to "2.9.0", "ActivationId" to "a-1")
        inventory("i-3", "PlatformType" to "Linux")

        // Both filters apply together: PlatformTypes Linux keeps i-1 and i-3, InstanceIds keeps
        // i-1 and mi-2, so only i-1 matches both.
        val linux = ssm.describeInstanceInformation(DescribeInstanceInformationRequest {
            instanceInformationFilterList = listOf(InstanceInformationFilter { key = InstanceInformationFilterKey.PlatformTypes; valueSet = listOf("Linux") })
            filters = listOf(InstanceInformationStringFilter { key = "InstanceIds"; values = listOf("i-1", "mi-2") })
        }).instanceInformationList!!.single()
        assertEquals(listOf("i-1", PlatformType.Linux, "10.0.0.1"), listOf(linux.instanceId, linux.platformType, linux.ipAddress))
        // BeginWith 3. matches AgentVersion 3.2.1 of i-1 but not 2.9.0 of mi-2, and i-3 has no
        // AgentVersion at all.
        val recent = ssm.describeInstanceProperties(DescribeInstancePropertiesRequest {
            filtersWithOperator = listOf(InstancePropertyStringFilter { key = "AgentVersion"; operator = InstancePropertyFilterOperator.BeginWith; values = listOf("3.") })
        })
        assertEquals(listOf("i-1"), recent.instanceProperties!!.map { it.instanceId })
        // NotEqual Windows must drop mi-2 and keep i-1 and i-3 in that order.
        val notWindows = ssm.listNodes(ListNodesRequest {
            filters = listOf(NodeFilter { key = NodeFilterKey.PlatformType; type = NodeFilterOperatorType.NotEqual; values = listOf("Windows") })
        })
        assertEquals(listOf("i-1", "i-3"), notWindows.nodes!!.map { it.id })
        // Count aggregated by PlatformType gives one row per platform, Linux 2 for i-1 and i-3 and
        // Windows 1 for mi-2. The rows are compared as a set, so their order does not matter.
        val summary = ssm.listNodesSummary(ListNodesSummaryRequest {
            aggregators = listOf(NodeAggregator { aggregatorType = NodeAggregatorType.Count; typeName = NodeTypeName.Instance; attributeName = NodeAttributeName.PlatformType })
        }).summary!!
        assertEquals(setOf(mapOf("PlatformType" to "Linux", "Count" to "2"), mapOf("PlatformType" to "Windows", "Count" to "1")), summary.toSet())
        // The single activation a-1 is built from the instances that name it: registrationsCount 2
        // counts i-1 and mi-2, and iamRole r comes from i-1.
        val activation = ssm.describeActivations(DescribeActivationsRequest {}).activationList!!.single()
        assertEquals(listOf("a-1", "r", 2), listOf(activation.activationId, activation.iamRole, activation.registrationsCount))

        val pages = mutableListOf<List<String?>>()
        var token: String? = null
        // With maxResults 1, each page must hold one node, and the pages must come as i-1, i-3,
        // mi-2, which is id order rather than put order.
        do {
            val page = ssm.listNodes(ListNodesRequest { maxResults = 1; nextToken = token })
            pages += page.nodes!!.map { it.id }
            token = page.nextToken
        } while (token != null)
        assertEquals(listOf(listOf("i-1"), listOf("i-3"), listOf("mi-2")), pages)

        // Color is not a known instance information filter key, so the call must fail with
        // InvalidFilterKey.
        assertThrows<InvalidFilterKey> {
            ssm.describeInstanceInformation(DescribeInstanceInformationRequest { filters = listOf(InstanceInformationStringFilter { key = "Color"; values = listOf("red") }) })
        }
        // SdkUnknown sends the raw key Color, which the enum has no value for; listNodes must
        // report this as InvalidFilter rather than InvalidFilterKey.
        assertThrows<InvalidFilter> { ssm.listNodes(ListNodesRequest { filters = listOf(NodeFilter { key = NodeFilterKey.SdkUnknown("Color"); values = listOf("red") }) }) }
        Unit
    }
}
