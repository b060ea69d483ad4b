/*
 * Walks an SsmClient through a few calls against the endpointUrl of an SsmStandIn: it cancels and
 * then reads a command invocation, writes one parameter twice and reads it back, and prints the
 * SsmException that a GetCommandInvocation for another command id throws.
 */
import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterRequest
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.model.SsmException
import kotlinx.coroutines.runBlocking
import standin.SsmStandIn

/** Starts the service stand-in, creates a client against it and calls a few operations. */
fun main(): Unit = runBlocking {
    // use closes the SsmStandIn when the block ends, even when an exception escapes, so the client
    // is only usable inside it.
    SsmStandIn().use { service ->
        val ssm = SsmClient(service.endpointUrl)
        ssm.cancelCommand(CancelCommandRequest { commandId = "cmd-1"; instanceIds = listOf("i-1") })
        val invocation = ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "cmd-1"; instanceId = "i-1" })
        println("GetCommandInvocation: ${invocation.commandId} on ${invocation.instanceId} is ${invocation.status}")
        ssm.putParameter(PutParameterRequest { name = "/app/db-host"; value = "db-1"; type = ParameterType.String })
        // Only the second put's version is kept, so the print reports the version after db-2
        // replaced db-1.
        val version = ssm.putParameter(PutParameterRequest { name = "/app/db-host"; value = "db-2"; type = ParameterType.String }).version
        val parameter = ssm.getParameter(GetParameterRequest { name = "/app/db-host" }).parameter
        println("GetParameter: ${parameter?.name} = ${parameter?.value} (version $version)")
        try {
            ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "cmd-2"; instanceId = "i-1" })
        } catch (e: SsmException) {
            println("GetCommandInvocation of an unknown command: ${e::class.simpleName}: ${e.message}")
        }
    }
}
