/*
 * Checks cancelCommand and getCommandInvocation through an SsmClient built on the endpoint of a
 * local SsmStandIn server. The PER_CLASS lifecycle lets one server and one client serve both
 * tests, and lets the non-static @AfterAll close that server. State left by one test stays visible
 * to the other, so each test uses its own command ids.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelCommandRequest
import aws.sdk.kotlin.services.ssm.model.DuplicateInstanceId
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.InvalidCommandId
import aws.sdk.kotlin.services.ssm.model.InvalidInstanceId
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class RunCommandTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `a cancelled command reads back as cancelled on its instances only`() = runBlocking {
        ssm.cancelCommand(CancelCommandRequest { commandId = "c-1"; instanceIds = listOf("i-1", "i-2") })
        val invocation = ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "c-1"; instanceId = "i-2"; pluginName = "aws:runShellScript" })
        assertEquals(listOf("c-1", "i-2", "aws:runShellScript", "Cancelled"), listOf(invocation.commandId, invocation.instanceId, invocation.pluginName, invocation.status))

        // i-3 was not named when c-1 was cancelled, so looking up its invocation is refused rather
        // than reported.
        assertThrows<InvalidInstanceId> { ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "c-1"; instanceId = "i-3" }) }
        val unknown = assertThrows<InvalidCommandId> { ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "c-9"; instanceId = "i-1" }) }
        assertEquals("no command c-9", unknown.message)
        assertEquals("InvalidCommandId", unknown.sdkErrorMetadata.errorCode)
        assertEquals("no command c-9", unknown.sdkErrorMetadata.errorMessage)
    }

    @Test
    fun `a cancellation without instances covers every instance, and a duplicate instance is refused`() = runBlocking {
        // No instanceIds is set here, so the cancellation is expected to reach any instance, as
        // i-7 shows next.
        ssm.cancelCommand(CancelCommandRequest { commandId = "c-2" })
        assertEquals("Cancelled", ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "c-2"; instanceId = "i-7" }).status)

        assertThrows<DuplicateInstanceId> { ssm.cancelCommand(CancelCommandRequest { commandId = "c-3"; instanceIds = listOf("i-1", "i-1") }) }
        // Unit makes the runBlocking block return Unit. Without it, the block's value would be the
        // exception from assertThrows, and the test method would not return void as JUnit
        // requires.
        Unit
    }
}
