// Part of the SSM service stand-in: Run Command.
package standin

internal fun SsmStandIn.runCommand() {
    // For each cancelled command, the managed nodes it was cancelled on; null where it was
    // cancelled on every node.
    val cancellations = mutableMapOf<String, MutableSet<String>?>()

    handle("CancelCommand") { request ->
        val commandId = request.string("CommandId") ?: throw ServiceFault("InvalidCommandId", "CommandId is required")
        val instanceIds = request.strings("InstanceIds")
        instanceIds.groupBy { it }.values.firstOrNull { it.size > 1 }?.let {
            throw ServiceFault("DuplicateInstanceId", "instance ${it[0]} is named more than once")
        }
        when {
            instanceIds.isEmpty() -> cancellations[commandId] = null
            commandId in cancellations -> cancellations[commandId]?.addAll(instanceIds)
            else -> cancellations[commandId] = instanceIds.toMutableSet()
        }
        emptyMap()
    }

    handle("GetCommandInvocation") { request ->
        val commandId = request.string("CommandId")
        if (commandId == null || commandId !in cancellations) throw ServiceFault("InvalidCommandId", "no command $commandId")
        val instanceId = request.string("InstanceId")
        val instances = cancellations[commandId]
        if (instanceId == null || (instances != null && instanceId !in instances)) {
            throw ServiceFault("InvalidInstanceId", "command $commandId was not sent to instance $instanceId")
        }
        // Status is fixed at Cancelled, whatever the service would report.
        mapOf(
            "CommandId" to commandId,
            "InstanceId" to instanceId,
            "PluginName" to request.string("PluginName"),
            "Status" to "Cancelled",
            "StatusDetails" to "Cancelled",
        )
    }
}
