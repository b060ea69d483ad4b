// Part of the SSM service stand-in: Session Manager sessions and access requests.
package standin

import java.util.UUID

internal fun SsmStandIn.sessions() {
    // The sessions started, in order. Nothing here ends a session, so all of them are active.
    val sessions = mutableListOf<Map<String, Any?>>()
    // What each access request gave, by its id.
    val accessRequests = mutableMapOf<String, Map<String, Any?>>()

    handle("StartSession") { request ->
        val target = request.string("Target") ?: throw ServiceFault("ValidationException", "Target is required")
        nameNode(target)
        val id = "$target-${sessions.size + 1}"
        sessions += mapOf(
            "SessionId" to id,
            "Target" to target,
            "DocumentName" to request.string("DocumentName"),
            "Reason" to request.string("Reason"),
            "Status" to "Connected",
            "StartDate" to System.currentTimeMillis() / 1000,
        )
        mapOf(
            "SessionId" to id,
            "TokenValue" to UUID.randomUUID().toString(),
            "StreamUrl" to endpointUrl.replaceFirst("http", "ws") + "/v1/data-channel/$id?role=publish_subscribe",
        )
    }

    handle("DescribeSessions") { request ->
        val (page, next) = request.pageOf(if (request.string("State") == "Active") sessions else emptyList())
        mapOf("Sessions" to page, "NextToken" to next)
    }

    handle("StartAccessRequest") { request ->
        val id = "oi-" + UUID.randomUUID().toString().replace("-", "").take(12)
        accessRequests[id] = request
        mapOf("AccessRequestId" to id)
    }
}
