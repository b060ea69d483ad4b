// Part of the SSM service stand-in: Automation, change requests and execution previews.
package standin

import java.util.UUID

internal fun SsmStandIn.automation() {
    // What each started automation or change request gave, by execution id.
    val executions = mutableMapOf<String, Map<String, Any?>>()
    // What each preview was asked for, by preview id.
    val previews = mutableMapOf<String, Map<String, Any?>>()

    handle("StartAutomationExecution") { request ->
        val document = request.string("DocumentName")
        if (!holdsDocument(document)) throw ServiceFault("AutomationDefinitionNotFoundException", "no automation document $document")
        val id = UUID.randomUUID().toString()
        executions[id] = request
        mapOf("AutomationExecutionId" to id)
    }

    handle("StartChangeRequestExecution") { request ->
        // The change template and every runbook must be held.
        val runbooks = (request["Runbooks"] as? List<*>).orEmpty().map { (it as? Map<*, *>)?.get("DocumentName") as? String }
        (listOf(request.string("DocumentName")) + runbooks).firstOrNull { !holdsDocument(it) }?.let {
            throw ServiceFault("AutomationDefinitionNotFoundException", "no automation document $it")
        }
        val id = UUID.randomUUID().toString()
        executions[id] = request
        mapOf("AutomationExecutionId" to id)
    }

    handle("StartExecutionPreview") { request ->
        val document = request.string("DocumentName")
        if (!holdsDocument(document)) throw ServiceFault("ValidationException", "no document $document")
        val id = UUID.randomUUID().toString()
        previews[id] = request
        mapOf("ExecutionPreviewId" to id)
    }
}

// A document is held when the document operations' GetDocument answers for its name.
private fun SsmStandIn.holdsDocument(name: String?): Boolean = name != null && try {
    serve("GetDocument", mapOf("Name" to name))
    true
} catch (fault: ServiceFault) {
    false
}
