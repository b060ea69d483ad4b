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

// Documents are kept by the stand-in's document operations: a document is held when the GetDocument
// handler answers for its name. That handler is looked up when asked, so the order in which the areas
// are set up does not matter.
private fun SsmStandIn.holdsDocument(name: String?): Boolean {
    @Suppress("UNCHECKED_CAST")
    val operations = SsmStandIn::class.java.getDeclaredField("operations").apply { isAccessible = true }.get(this) as Map<String, (Map<String, Any?>) -> Map<String, Any?>>
    val getDocument = operations["GetDocument"] ?: return false
    return name != null && try {
        getDocument(mapOf("Name" to name))
        true
    } catch (fault: ServiceFault) {
        false
    }
}
