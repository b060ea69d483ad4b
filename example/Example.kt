import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.SsmException
import kotlinx.coroutines.runBlocking
import standin.SsmStandIn

/** Starts the service stand-in, creates a client against it and calls a few operations. */
fun main(): Unit = runBlocking {
    SsmStandIn().use { service ->
        val ssm = SsmClient(service.endpointUrl)
        ssm.cancelCommand(CancelCommandRequest { commandId = "cmd-1"; instanceIds = listOf("i-1") })
        val invocation = ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "cmd-1"; instanceId = "i-1" })
        println("GetCommandInvocation: ${invocation.commandId} on ${invocation.instanceId} is ${invocation.status}")
        try {
            ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "cmd-2"; instanceId = "i-1" })
        } catch (e: SsmException) {
            println("GetCommandInvocation of an unknown command: ${e::class.simpleName}: ${e.message}")
        }
    }
}
