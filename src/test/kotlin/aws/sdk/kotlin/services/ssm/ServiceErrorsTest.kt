/*
 * Checks how the client turns error responses into exceptions. A code that the operation models
 * becomes its own exception type, with its code, message, error type and raw response in
 * sdkErrorMetadata. A code the operation does not list, or a body that cannot be read, falls back
 * to a plain SsmException. Two servers back the tests: SsmStandIn for service errors, and a local
 * HttpServer that answers everything with HTML. Both are created per class instance and stopped
 * together in @AfterAll.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreateOpsMetadataRequest
import aws.sdk.kotlin.services.ssm.model.GetCommandInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterRequest
import aws.sdk.kotlin.services.ssm.model.InvalidCommandId
import aws.sdk.kotlin.services.ssm.model.ParameterNotFound
import aws.sdk.kotlin.services.ssm.model.SsmException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn
import java.net.InetSocketAddress

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ServiceErrorsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    // A server of this test's own, answering every request with a 400 whose body is not JSON.
    private val garbled = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = "<html>bad gateway</html>".toByteArray()
            // A non-2xx status sends the response to error handling, where the HTML body fails to
            // parse as JSON. The second test expects that failure as the cause.
            exchange.sendResponseHeaders(400, body.size.toLong())
            // use closes the response stream, which ends the exchange once the body is written.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @AfterAll
    fun stop() {
        service.close()
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        garbled.stop(0)
    }

    @Test
    fun `a modeled error carries the service's message, code, type and response, whichever key its reader reads`() = runBlocking {
        val command = assertThrows<InvalidCommandId> { ssm.getCommandInvocation(GetCommandInvocationRequest { commandId = "c-0"; instanceId = "i-1" }) }
        val parameter = assertThrows<ParameterNotFound> { ssm.getParameter(GetParameterRequest { name = "/none" }) }
        // Each triple pairs an exception with the code and message it should carry, so both error
        // kinds go through the same assertions.
        for ((error, code, message) in listOf(Triple(command, "InvalidCommandId", "no command c-0"), Triple(parameter, "ParameterNotFound", "no parameter /none"))) {
            val metadata = error.sdkErrorMetadata
            // Both errors are expected to be typed Client, in line with the 400 status checked
            // next.
            assertEquals(listOf(message, code, message, ServiceException.ErrorType.Client), listOf(error.message, metadata.errorCode, metadata.errorMessage, metadata.attributes[ServiceErrorMetadata.ErrorType]))
            // ProtocolResponse is keyed as Any, so the cast to HttpResponse is needed to read the
            // status.
            assertEquals(400, (metadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
        }
    }

    @Test
    fun `a code the operation does not list, or a body that cannot be read, raises a plain SsmException`() = runBlocking {
        // This call creates OpsMetadata for app-1, so the next call for the same resource draws
        // the already-exists error.
        ssm.createOpsMetadata(CreateOpsMetadataRequest { resourceId = "app-1" })
        val unlisted = assertThrows<SsmException> { ssm.createOpsMetadata(CreateOpsMetadataRequest { resourceId = "app-1" }) }
        // Comparing the exact class rules out any subclass, which assertThrows alone would accept.
        assertEquals(SsmException::class.java, unlisted.javaClass)
        assertEquals(listOf("app-1 already has OpsMetadata", "OpsMetadataAlreadyExistsException"), listOf(unlisted.message, unlisted.sdkErrorMetadata.errorCode))

        // A separate client points at the garbled server. Its port is read back because the server
        // bound port 0 and the OS chose it.
        val unreadable = assertThrows<SsmException> { SsmClient("http://127.0.0.1:${garbled.address.port}").getParameter(GetParameterRequest { name = "/a" }) }
        assertEquals(SsmException::class.java, unreadable.javaClass)
        // The parse failure is kept as the cause, so a caller can tell an unreadable body apart
        // from an error the service reported.
        assertInstanceOf(DeserializationException::class.java, unreadable.cause)
        Unit
    }
}
