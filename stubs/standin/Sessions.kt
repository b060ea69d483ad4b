// Part of the SSM service stand-in: Session Manager sessions and access requests.
package standin

import java.math.BigDecimal
import java.util.UUID

internal fun SsmStandIn.sessions() {
    // The sessions started, in order. Nothing here ends a session, so all of them are active.
    val sessions = mutableListOf<Map<String, Any?>>()
    // Each page token handed out, with the place in the list where its page starts.
    val pageTokens = mutableMapOf<String, Int>()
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
        val start = request.string("NextToken")?.let { pageTokens[it] ?: throw ServiceFault("InvalidNextToken", "unknown token $it") } ?: 0
        val listed = if (request.string("State") == "Active") sessions else emptyList()
        val size = ((request["MaxResults"] as? BigDecimal)?.toInt() ?: 20).coerceAtLeast(1)
        val next = if (start + size < listed.size) UUID.randomUUID().toString().also { pageTokens[it] = start + size } else null
        mapOf("Sessions" to listed.drop(start).take(size), "NextToken" to next)
    }

    handle("StartAccessRequest") { request ->
        val id = "oi-" + UUID.randomUUID().toString().replace("-", "").take(12)
        accessRequests[id] = request
        mapOf("AccessRequestId" to id)
    }
}
