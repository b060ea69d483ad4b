// Part of the SSM service stand-in: patch baselines and patch state.
package standin

/** The patch states that DescribePatchGroupState counts, by the count that each one feeds. */
private val groupStateCounts = mapOf(
    "InstancesWithInstalledPatches" to "INSTALLED",
    "InstancesWithInstalledOtherPatches" to "INSTALLED_OTHER",
    "InstancesWithInstalledPendingRebootPatches" to "INSTALLED_PENDING_REBOOT",
    "InstancesWithInstalledRejectedPatches" to "INSTALLED_REJECTED",
    "InstancesWithMissingPatches" to "MISSING",
    "InstancesWithFailedPatches" to "FAILED",
    "InstancesWithNotApplicablePatches" to "NOT_APPLICABLE",
    "InstancesWithAvailableSecurityUpdates" to "AVAILABLE_SECURITY_UPDATE",
)

private val patchFilterKeys = setOf("Classification", "KBId", "Severity", "State")

internal fun SsmStandIn.patching() {
    // Each baseline under its id, as its requests gave it (wire names), with its id and dates.
    val baselines = mutableMapOf<String, MutableMap<String, Any?>>()
    // The baseline id that each patch group is registered with.
    val patchGroups = mutableMapOf<String, String>()
    var created = 0

    fun baseline(request: Map<String, Any?>): MutableMap<String, Any?> =
        request.string("BaselineId")?.let { baselines[it] } ?: throw ServiceFault("DoesNotExistException", "no patch baseline ${request["BaselineId"]}")

    handle("CreatePatchBaseline") { request ->
        val id = "pb-%017x".format(++created)
        val now = System.currentTimeMillis() / 1000
        // No OperatingSystem is filled in when the request leaves it out; the service defaults it
        // to WINDOWS.
        baselines[id] = (request - "ClientToken").toMutableMap().apply {
            put("BaselineId", id)
            put("CreatedDate", now)
            put("ModifiedDate", now)
        }
        tagResource("PatchBaseline", id, request["Tags"] as? List<*> ?: emptyList<Any>())
        mapOf("BaselineId" to id)
    }

    handle("UpdatePatchBaseline") { request ->
        val baseline = baseline(request)
        // With Replace, the members the request leaves out are cleared.
        if (request["Replace"] == true) baseline.keys.retainAll(setOf("BaselineId", "OperatingSystem", "CreatedDate", "Tags"))
        baseline.putAll(request - "Replace")
        baseline["ModifiedDate"] = System.currentTimeMillis() / 1000
        baseline - "Tags"
    }

    handle("DeletePatchBaseline") { request ->
        val id = request.string("BaselineId")
        patchGroups.entries.firstOrNull { it.value == id }?.let {
            throw ServiceFault("ResourceInUseException", "patch baseline $id is registered with patch group ${it.key}")
        }
        baselines.remove(id)
        id?.let { tagResource("PatchBaseline", it, null) }
        mapOf("BaselineId" to id)
    }

    handle("RegisterPatchBaselineForPatchGroup") { request ->
        val id = baseline(request)["BaselineId"] as String
        val group = request.string("PatchGroup") ?: throw ServiceFault("ValidationException", "PatchGroup is required")
        patchGroups[group]?.let { throw ServiceFault("AlreadyExistsException", "patch group $group is registered with patch baseline $it") }
        patchGroups[group] = id
        mapOf("BaselineId" to id, "PatchGroup" to group)
    }

    handle("DescribePatchGroupState") { request ->
        val nodes = managedNodes.values.filter { it.patchGroup == request.string("PatchGroup") }
        // Only these counts and Instances are answered; the service also gives counts such as
        // InstancesWithCriticalNonCompliantPatches and InstancesWithSecurityNonCompliantPatches.
        groupStateCounts.mapValues { (_, state) -> nodes.count { node -> node.patches.any { it["State"] == state } } } +
            ("Instances" to nodes.size)
    }

    handle("DescribeInstancePatches") { request ->
        val id = request.string("InstanceId")
        val node = managedNodes[id] ?: throw ServiceFault("InvalidInstanceId", "no managed node $id")
        val filters = request.maps("Filters").onEach {
            if (it.string("Key") !in patchFilterKeys) throw ServiceFault("InvalidFilter", "the filter key ${it["Key"]} is not valid")
        }
        val (page, next) = request.pageOf(node.patches.filter { patch -> filters.all { patch[it.string("Key")] in it.strings("Values") } })
        mapOf("Patches" to page, "NextToken" to next)
    }
}
