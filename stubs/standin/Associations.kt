// Part of the SSM service stand-in: associations of documents with managed nodes.
package standin

import java.time.Instant
import java.util.UUID

internal fun SsmStandIn.associations() {
    // Each association's description, by association ID, in the members' wire names.
    val associations = linkedMapOf<String, MutableMap<String, Any?>>()

    fun association(id: String?) = id?.let { associations[it] } ?: throw ServiceFault("AssociationDoesNotExist", "no association $id")

    handle("CreateAssociation") { request ->
        if (request.string("Name") == null) throw ServiceFault("InvalidDocument", "Name is required")
        if (request["InstanceId"] == null && request["Targets"] == null) throw ServiceFault("InvalidTarget", "give InstanceId or Targets")
        request.string("InstanceId")?.let { nameNode(it) }
        val id = UUID.randomUUID().toString()
        val now = Instant.now().epochSecond
        val description = (request - "Tags").toMutableMap()
        description += mapOf(
            "AssociationId" to id,
            "AssociationVersion" to "1",
            "Date" to now,
            "LastUpdateAssociationDate" to now,
            "Status" to mapOf("Date" to now, "Name" to "Pending", "Message" to "Associated"),
            "Overview" to mapOf("Status" to "Pending"),
        )
        associations[id] = description
        tagResource("Association", id, request["Tags"] as? List<*> ?: emptyList<Any>())
        mapOf("AssociationDescription" to description.toMap())
    }

    handle("UpdateAssociation") { request ->
        val description = association(request.string("AssociationId"))
        // The request's AssociationVersion is dropped, so any value passes; SSM rejects one that
        // is not the association's latest.
        description += request - "AssociationVersion"
        description["AssociationVersion"] = ((description["AssociationVersion"] as String).toInt() + 1).toString()
        description["LastUpdateAssociationDate"] = Instant.now().epochSecond
        mapOf("AssociationDescription" to description.toMap())
    }

    handle("DeleteAssociation") { request ->
        val named = associations.values.firstOrNull { a -> a["Name"] == request["Name"] && a["InstanceId"] == request["InstanceId"] }
        val id = association(request.string("AssociationId") ?: named?.get("AssociationId") as String?)["AssociationId"] as String
        associations.remove(id)
        tagResource("Association", id, null)
        emptyMap()
    }

    handle("StartAssociationsOnce") { request ->
        val ran = request.strings("AssociationIds").map(::association)
        val now = Instant.now().epochSecond
        // Nothing runs: each association only gets a LastExecutionDate, later reported as Success,
        // while SSM runs it on its targets.
        ran.forEach { it["LastExecutionDate"] = now }
        emptyMap()
    }

    handle("DescribeInstanceAssociationsStatus") { request ->
        val instanceId = request.string("InstanceId")
        val applying = associations.values.filter { a ->
            a["InstanceId"] == instanceId || (a["Targets"] as? List<*>).orEmpty().any { target ->
                target is Map<*, *> && target["Key"] == "InstanceIds" && instanceId in (target["Values"] as? List<*>).orEmpty()
            }
        }
        if (applying.isEmpty() && instanceId !in managedNodes) throw ServiceFault("InvalidInstanceId", "no managed node $instanceId")
        val (page, next) = request.pageOf(applying)
        mapOf(
            "NextToken" to next,
            "InstanceAssociationStatusInfos" to page.map { a ->
                mapOf(
                    "AssociationId" to a["AssociationId"],
                    "AssociationName" to a["AssociationName"],
                    "AssociationVersion" to a["AssociationVersion"],
                    "DocumentVersion" to a["DocumentVersion"],
                    "Name" to a["Name"],
                    "InstanceId" to instanceId,
                    "ExecutionDate" to a["LastExecutionDate"],
                    "Status" to if (a["LastExecutionDate"] == null) "Pending" else "Success",
                )
            },
        )
    }
}
