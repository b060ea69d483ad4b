// Part of the SSM service stand-in: resource data syncs.
package standin

internal fun SsmStandIn.resourceDataSyncs() {
    // The stored syncs by name, each as the entry that ListResourceDataSync answers.
    val syncs = linkedMapOf<String, Map<String, Any?>>()

    fun storedName(request: Map<String, Any?>): String = request.string("SyncName")?.takeIf { it in syncs }
        ?: throw ServiceFault("ResourceDataSyncNotFoundException", "no resource data sync ${request.string("SyncName")}")

    handle("CreateResourceDataSync") { request ->
        val name = request.string("SyncName") ?: throw ServiceFault("ResourceDataSyncInvalidConfigurationException", "SyncName is required")
        if (name in syncs) throw ServiceFault("ResourceDataSyncAlreadyExistsException", "resource data sync $name exists")
        syncs[name] = mapOf("SyncName" to name, "SyncType" to request["SyncType"], "S3Destination" to request["S3Destination"], "SyncSource" to request["SyncSource"])
        emptyMap()
    }

    handle("UpdateResourceDataSync") { request ->
        val name = storedName(request)
        // The request's SyncType, which the service requires, is ignored here; only SyncSource is
        // replaced.
        syncs[name] = syncs.getValue(name) + ("SyncSource" to request["SyncSource"])
        emptyMap()
    }

    handle("DeleteResourceDataSync") { request ->
        syncs.remove(storedName(request))
        emptyMap()
    }

    handle("ListResourceDataSync") { request ->
        val type = request.string("SyncType")
        val (page, nextToken) = request.pageOf(syncs.values.filter { type == null || it["SyncType"] == type })
        mapOf("ResourceDataSyncItems" to page, "NextToken" to nextToken)
    }
}
