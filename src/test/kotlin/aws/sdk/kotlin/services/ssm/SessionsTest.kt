/*
 * Checks that sessions started through the client are returned by describeSessions in start order
 * and split into pages by maxResults. It also checks that the paginator and its sessions() flow
 * walk every page. Beyond paging, it checks the form of an access request id, and that a nextToken
 * the server did not issue is refused.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DescribeSessionsRequest
import aws.sdk.kotlin.services.ssm.model.InvalidNextToken
import aws.sdk.kotlin.services.ssm.model.SessionState
import aws.sdk.kotlin.services.ssm.model.SessionStatus
import aws.sdk.kotlin.services.ssm.model.StartAccessRequestRequest
import aws.sdk.kotlin.services.ssm.model.StartSessionRequest
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.paginators.describeSessionsPaginated
import aws.sdk.kotlin.services.ssm.paginators.sessions
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SessionsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `started sessions are listed page by page, and an unknown token is refused`() = runBlocking {
        // i-1 is used twice, so that two sessions on the same target must both be listed.
        val started = listOf("i-1", "i-2", "i-1").map { node -> ssm.startSession(StartSessionRequest { target = node; reason = "check $node" }) }
        // The stream URL is expected to be the endpoint with its scheme turned to ws, followed by
        // a path.
        assertTrue(started[0].streamUrl!!.startsWith(service.endpointUrl.replaceFirst("http", "ws") + "/"))
        assertTrue(started.all { it.tokenValue != null })

        val active = DescribeSessionsRequest { state = SessionState.Active; maxResults = 2 }
        // Three active sessions at two per page give two pages.
        assertEquals(2, ssm.describeSessionsPaginated(active).count())
        val sessions = ssm.describeSessionsPaginated(active).sessions().toList()
        assertEquals(started.map { it.sessionId }, sessions.map { it.sessionId })
        assertEquals(listOf("i-1", "i-2", "i-1"), sessions.map { it.target })
        assertEquals(SessionStatus.Connected, sessions[1].status)
        assertEquals("check i-2", sessions[1].reason)
        // No session has ended, so the History state is expected to list none.
        assertEquals(emptyList<Any>(), ssm.describeSessions(DescribeSessionsRequest { state = SessionState.History }).sessions)

        val access = ssm.startAccessRequest(StartAccessRequestRequest { reason = "fix"; targets = listOf(Target { key = "InstanceIds"; values = listOf("i-1") }) })
        assertTrue(access.accessRequestId!!.startsWith("oi-"))

        // copy keeps the state and maxResults of the active request and changes only the token.
        assertThrows<InvalidNextToken> { ssm.describeSessions(active.copy { nextToken = "not-issued" }) }
        Unit
    }
}
