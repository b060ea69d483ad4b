// Part of the SSM service stand-in: OpsCenter items and metadata.
package standin

@Suppress("UNCHECKED_CAST")
internal fun SsmStandIn.opsCenter() {
    // OpsItems by ID, each as its create request plus what the service adds.
    val items = mutableMapOf<String, Map<String, Any?>>()
    // OpsMetadata by ARN: the resource it belongs to and its values by key.
    val metadata = mutableMapOf<String, Pair<String, MutableMap<String, Any?>>>()

    handle("CreateOpsItem") { request ->
        val id = "oi-%012d".format(items.size + 1)
        // Region and account are left empty in this ARN, unlike the service, whose OpsItem ARNs
        // carry both.
        val arn = "arn:aws:ssm:::opsitem/$id"
        val now = System.currentTimeMillis() / 1000
        items[id] = request - "Tags" - "AccountId" +
            mapOf("OpsItemId" to id, "OpsItemArn" to arn, "Status" to "Open", "CreatedTime" to now, "LastModifiedTime" to now)
        tagResource("OpsItem", id, request["Tags"] as? List<*> ?: emptyList<Any>())
        mapOf("OpsItemId" to id, "OpsItemArn" to arn)
    }

    handle("GetOpsItem") { request ->
        val id = request.string("OpsItemId")
        mapOf("OpsItem" to (items[id] ?: throw ServiceFault("OpsItemNotFoundException", "no OpsItem $id")))
    }

    handle("CreateOpsMetadata") { request ->
        val resourceId = request.string("ResourceId") ?: throw ServiceFault("OpsMetadataInvalidArgumentException", "ResourceId is required")
        // As with OpsItems, this ARN has no region or account, which the service fills in.
        val arn = "arn:aws:ssm:::opsmetadata/$resourceId"
        if (arn in metadata) throw ServiceFault("OpsMetadataAlreadyExistsException", "$resourceId already has OpsMetadata")
        metadata[arn] = resourceId to ((request["Metadata"] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf())
        mapOf("OpsMetadataArn" to arn)
    }

    fun stored(request: Map<String, Any?>): Pair<String, MutableMap<String, Any?>> {
        val arn = request.string("OpsMetadataArn")
        return metadata[arn] ?: throw ServiceFault("OpsMetadataNotFoundException", "no OpsMetadata $arn")
    }

    handle("GetOpsMetadata") { request ->
        val (resourceId, values) = stored(request)
        mapOf("ResourceId" to resourceId, "Metadata" to values)
    }

    handle("UpdateOpsMetadata") { request ->
        val values = stored(request).second
        (request["MetadataToUpdate"] as? Map<String, Any?>)?.let { values.putAll(it) }
        request.strings("KeysToDelete").forEach { values.remove(it) }
        mapOf("OpsMetadataArn" to request.string("OpsMetadataArn"))
    }
}
