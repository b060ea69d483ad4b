// Part of the SSM service stand-in: managed nodes and activations.
package standin

/** A managed node, with what the requests that named it told of it. */
internal class ManagedNode(val id: String) {
    /** Its attributes under their wire names (those of [nodeAttributes]). */
    val attributes = mutableMapOf<String, String>()
    var patchGroup: String? = null

    /** Its patches, each under the wire names of PatchComplianceData. */
    var patches: List<Map<String, Any?>> = emptyList()

    fun value(attribute: String): String? = if (attribute == "InstanceId") id else attributes[attribute]
}

private val nodeAttributes = setOf(
    "ActivationId", "AgentType", "AgentVersion", "AssociationStatus", "ComputerName", "IamRole", "InstanceStatus",
    "IpAddress", "ManagedStatus", "PingStatus", "PlatformName", "PlatformType", "PlatformVersion", "ResourceType",
)

/**
 * Records [instanceId] as a managed node; for the operations whose requests name an instance (inventory put
 * for it, associations, sessions). Inventory [items] put for it add what they tell: AWS:InstanceInformation its
 * attributes, an AWS:Tag "Patch Group" its patch group, AWS:ComplianceItem entries of type Patch its patches.
 */
internal fun SsmStandIn.nameNode(instanceId: String, items: List<Map<String, Any?>> = emptyList()) {
    val node = managedNodes.getOrPut(instanceId) { ManagedNode(instanceId) }
    for (item in items) {
        val content = item.maps("Content")
        when (item["TypeName"]) {
            "AWS:InstanceInformation" -> content.forEach { entry ->
                entry.forEach { (key, value) -> if (key in nodeAttributes && value is String) node.attributes[key] = value }
            }
            "AWS:Tag" -> content.firstOrNull { it["Key"] == "Patch Group" }?.let { node.patchGroup = it.string("Value") }
            "AWS:ComplianceItem" -> node.patches = content.filter { it["ComplianceType"] == "Patch" }.map {
                mapOf("KBId" to it["Id"], "Title" to it["Title"], "Classification" to it["Classification"], "Severity" to it["Severity"], "State" to it["PatchState"])
            }
        }
    }
}

/** The node attribute that each filter key of DescribeInstanceInformation and DescribeInstanceProperties reads. */
private val instanceFilterKeys = mapOf(
    "ActivationIds" to "ActivationId", "AgentVersion" to "AgentVersion", "AssociationStatus" to "AssociationStatus",
    "IamRole" to "IamRole", "InstanceIds" to "InstanceId", "PingStatus" to "PingStatus", "PlatformTypes" to "PlatformType",
    "ResourceType" to "ResourceType",
)

private val nodeFilterKeys = setOf(
    "AccountId", "AgentType", "AgentVersion", "AvailabilityZone", "AvailabilityZoneId", "ComputerName", "InstanceId",
    "InstanceStatus", "IpAddress", "ManagedStatus", "OrganizationalUnitId", "OrganizationalUnitPath", "PlatformName",
    "PlatformType", "PlatformVersion", "Region", "ResourceType", "SourceId", "SourceLocation", "SourceType",
)

private fun matches(value: String?, operator: String?, values: List<String>): Boolean = when (operator) {
    "NotEqual" -> value !in values
    "BeginWith" -> values.any { value?.startsWith(it) == true }
    "LessThan" -> values.any { value != null && value < it }
    "GreaterThan" -> values.any { value != null && value > it }
    else -> value in values
}

/** A filter: the key it names, its operator (equality when null) and its values. */
private typealias Filter = Triple<String?, String?, List<String>>

/** The nodes that pass every filter; a key that [attributeOf] maps to no node attribute is refused with [badKey]. */
private fun SsmStandIn.nodesPassing(filters: List<Filter>, attributeOf: (String?) -> String?, badKey: String): List<ManagedNode> {
    val checks = filters.map { (key, operator, values) -> Triple(attributeOf(key) ?: throw ServiceFault(badKey, "the filter key $key is not valid"), operator, values) }
    return managedNodes.values.filter { node -> checks.all { (attribute, operator, values) -> matches(node.value(attribute), operator, values) } }
}

/**
 * For DescribeInstanceInformation and DescribeInstanceProperties: the filters under [listKey] (written
 * `key`/`valueSet`) and [filtersKey] (`Key`/`Values`, with an `Operator`), their keys mapped by [keys].
 */
private fun SsmStandIn.instancesMatching(request: Map<String, Any?>, listKey: String, filtersKey: String, keys: Map<String, String>) = nodesPassing(
    request.maps(listKey).map { Filter(it.string("key"), null, it.strings("valueSet")) } +
        request.maps(filtersKey).map { Filter(it.string("Key"), it.string("Operator"), it.strings("Values")) },
    { keys[it] }, "InvalidFilterKey",
)

/** For ListNodes and ListNodesSummary, whose filter keys are the names of the node attributes they read. */
private fun SsmStandIn.nodesMatching(request: Map<String, Any?>) =
    nodesPassing(request.maps("Filters").map { Filter(it.string("Key"), it.string("Type"), it.strings("Values")) }, { it?.takeIf { key -> key in nodeFilterKeys } }, "InvalidFilter")

private fun ManagedNode.information(): Map<String, Any?> = attributes + mapOf("InstanceId" to id, "IPAddress" to attributes["IpAddress"])

internal fun SsmStandIn.nodes() {
    handle("DescribeInstanceInformation") { request ->
        val nodes = instancesMatching(request, "InstanceInformationFilterList", "Filters", instanceFilterKeys)
        val (page, next) = request.pageOf(nodes)
        mapOf("InstanceInformationList" to page.map { it.information() }, "NextToken" to next)
    }

    handle("DescribeInstanceProperties") { request ->
        val keys = instanceFilterKeys + ("DocumentName" to "DocumentName")
        val nodes = instancesMatching(request, "InstancePropertyFilterList", "FiltersWithOperator", keys)
        val (page, next) = request.pageOf(nodes)
        mapOf("InstanceProperties" to page.map { it.information() }, "NextToken" to next)
    }

    handle("ListNodes") { request ->
        val (page, next) = request.pageOf(nodesMatching(request))
        mapOf("Nodes" to page.map { mapOf("Id" to it.id, "NodeType" to mapOf("Instance" to it.attributes)) }, "NextToken" to next)
    }

    handle("ListNodesSummary") { request ->
        val nodes = nodesMatching(request)
        val summary = request.maps("Aggregators").flatMap { aggregator ->
            val attribute = aggregator.string("AttributeName") ?: ""
            nodes.mapNotNull { it.value(attribute) }.groupingBy { it }.eachCount()
                .map { (value, count) -> mapOf(attribute to value, "Count" to count.toString()) }
        }
        val (page, next) = request.pageOf(summary)
        mapOf("Summary" to page, "NextToken" to next)
    }

    handle("DescribeActivations") { request ->
        val keys = mapOf("ActivationIds" to "ActivationId", "DefaultInstanceName" to "DefaultInstanceName", "IamRole" to "IamRole")
        val activations = managedNodes.values.filter { "ActivationId" in it.attributes }.groupBy { it.attributes.getValue("ActivationId") }
            .map { (id, nodes) -> mapOf("ActivationId" to id, "IamRole" to nodes.first().attributes["IamRole"], "RegistrationsCount" to nodes.size) }
        val tests = request.maps("Filters").map { filter ->
            val attribute = keys[filter.string("FilterKey")] ?: throw ServiceFault("InvalidFilter", "the filter key ${filter["FilterKey"]} is not valid")
            attribute to filter.strings("FilterValues")
        }
        val (page, next) = request.pageOf(activations.filter { activation -> tests.all { (attribute, values) -> activation[attribute] in values } })
        mapOf("ActivationList" to page, "NextToken" to next)
    }
}
