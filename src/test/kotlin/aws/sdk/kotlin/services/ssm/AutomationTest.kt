/*
 * Checks that automation, change-request and preview starts run against documents created up
 * front, and that a missing document is refused. Two Automation documents are created while the
 * client field is initialized, so they exist before the test runs. The service is closed after all
 * tests.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.AutomationDefinitionNotFoundException
import aws.sdk.kotlin.services.ssm.model.CreateDocumentRequest
import aws.sdk.kotlin.services.ssm.model.DocumentType
import aws.sdk.kotlin.services.ssm.model.Runbook
import aws.sdk.kotlin.services.ssm.model.StartAutomationExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartChangeRequestExecutionRequest
import aws.sdk.kotlin.services.ssm.model.StartExecutionPreviewRequest
import aws.sdk.kotlin.services.ssm.model.ValidationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AutomationTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl).apply {
        // runBlocking is needed because createDocument suspends and a property initializer cannot.
        runBlocking {
            createDocument(CreateDocumentRequest { name = "Restart"; content = "{}"; documentType = DocumentType.Automation })
            createDocument(CreateDocumentRequest { name = "ChangeTemplate"; content = "{}"; documentType = DocumentType.Automation })
        }
    }

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `starts run held documents and get new ids, an unknown document is refused`() = runBlocking {
        val ids = listOf(
            ssm.startAutomationExecution(StartAutomationExecutionRequest { documentName = "Restart"; parameters = mapOf("InstanceId" to listOf("i-1")) }).automationExecutionId,
            ssm.startAutomationExecution(StartAutomationExecutionRequest { documentName = "Restart" }).automationExecutionId,
            ssm.startChangeRequestExecution(StartChangeRequestExecutionRequest {
                documentName = "ChangeTemplate"
                runbooks = listOf(Runbook { documentName = "Restart"; parameters = mapOf("InstanceId" to listOf("i-2")) })
            }).automationExecutionId,
        )
        // filterNotNull and then toSet: three distinct non-null ids are required, so either a null
        // or a repeated id fails the check.
        assertEquals(3, ids.filterNotNull().toSet().size)
        assertNotNull(ssm.startExecutionPreview(StartExecutionPreviewRequest { documentName = "Restart" }).executionPreviewId)

        // The message is expected to name the missing document.
        val missing = assertThrows<AutomationDefinitionNotFoundException> { ssm.startAutomationExecution(StartAutomationExecutionRequest { documentName = "Gone" }) }
        assertEquals("no automation document Gone", missing.message)
        // The template exists here; the refusal comes from the runbook naming a missing document.
        assertThrows<AutomationDefinitionNotFoundException> {
            ssm.startChangeRequestExecution(StartChangeRequestExecutionRequest { documentName = "ChangeTemplate"; runbooks = listOf(Runbook { documentName = "Gone" }) })
        }
        // A preview of a missing document is expected to raise ValidationException, not the
        // not-found type that the other two starts raise.
        assertThrows<ValidationException> { ssm.startExecutionPreview(StartExecutionPreviewRequest { documentName = "Gone" }) }
        // Ends the block with Unit, so the test function returns Unit rather than the caught
        // exception.
        Unit
    }
}
