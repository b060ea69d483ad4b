// Part of the SSM service stand-in: Inventory.
package standin

internal fun SsmStandIn.inventory() {
    // For each inventory type name, the item last put for each managed node.
    val items = linkedMapOf<String, MutableMap<String, Map<*, *>>>()
    var deletions = 0

    handle("PutInventory") { request ->
        val instanceId = request.string("InstanceId") ?: throw ServiceFault("InvalidInstanceId", "InstanceId is required")
        (request["Items"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { item ->
            val typeName = item["TypeName"] as? String ?: throw ServiceFault("InvalidTypeNameException", "TypeName is required")
            items.getOrPut(typeName) { mutableMapOf() }[instanceId] = item
        }
        nameNode(instanceId, request.maps("Items"))
        emptyMap()
    }

    handle("DeleteInventory") { request ->
        val typeName = request.string("TypeName")
        val deleted = items.remove(typeName) ?: throw ServiceFault("InvalidTypeNameException", "no inventory of type $typeName")
        mapOf(
            "DeletionId" to "deletion-${++deletions}",
            "TypeName" to typeName,
            "DeletionSummary" to mapOf("TotalCount" to deleted.size, "RemainingCount" to 0),
        )
    }

    handle("GetInventorySchema") { request ->
        val schemas = items.map { (typeName, byInstance) ->
            // The attribute names seen in the content of the type's items, in order of appearance.
            val names = byInstance.values.flatMap { (it["Content"] as? List<*>).orEmpty() }.flatMap { (it as? Map<*, *>)?.keys.orEmpty() }.distinct()
            mapOf("TypeName" to typeName, "Attributes" to names.map { mapOf("Name" to it) })
        }
        val (page, nextToken) = request.pageOf(schemas)
        mapOf("Schemas" to page, "NextToken" to nextToken)
    }
}
