// Part of the SSM service stand-in: cloud connectors.
package standin

@Suppress("UNCHECKED_CAST")
internal fun SsmStandIn.cloudConnectors() {
    // Connectors by ID, each as its create request plus what the service adds.
    val connectors = mutableMapOf<String, Map<String, Any?>>()

    fun stored(request: Map<String, Any?>): Map<String, Any?> {
        val id = request.string("CloudConnectorId")
        return connectors[id] ?: throw ServiceFault("ResourceNotFoundException", "no cloud connector $id")
    }

    handle("CreateCloudConnector") { request ->
        val id = "cc-%012d".format(connectors.size + 1)
        val now = System.currentTimeMillis() / 1000
        connectors[id] = request + mapOf("CloudConnectorArn" to "arn:aws:ssm:::cloud-connector/$id", "CreatedAt" to now, "UpdatedAt" to now)
        mapOf("CloudConnectorId" to id)
    }

    handle("GetCloudConnector") { request -> stored(request) - "Tags" }

    // One finding for each required setting left empty in the stored connector.
    handle("ValidateCloudConnector") { request ->
        val connector = stored(request)
        val azure = (connector["Configuration"] as? Map<*, *>)?.get("AzureConfiguration") as? Map<String, Any?> ?: emptyMap()
        val tenant = mapOf("Type" to "azure:tenant", "Id" to azure.string("TenantId"))
        val findings = mutableListOf<Map<String, Any?>>()
        fun required(name: String, value: String?, code: String, scope: Map<String, Any?>?) {
            if (value.isNullOrEmpty()) findings += mapOf("Code" to code, "Type" to "ERROR", "Message" to "$name is empty", "Scope" to scope)
        }
        required("RoleArn", connector.string("RoleArn"), "AwsRoleAssumptionFailed", null)
        required("TenantId", azure.string("TenantId"), "ProviderCredentialCreationFailed", tenant)
        required("ApplicationId", azure.string("ApplicationId"), "ProviderCredentialCreationFailed", tenant)
        ((azure["Targets"] as? Map<*, *>)?.get("AzureSubscriptions") as? List<*>)?.filterIsInstance<Map<String, Any?>>()?.forEach {
            required("subscription Id", it.string("Id"), "TargetUnusable", mapOf("Type" to "azure:subscription"))
        }
        val (page, next) = request.pageOf(findings)
        mapOf("ValidationFindings" to page, "NextToken" to next)
    }
}
