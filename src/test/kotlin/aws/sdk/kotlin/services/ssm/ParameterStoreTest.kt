/*
 * Exercises the Parameter Store operations of SsmClient against an SsmStandIn service. Parameters
 * are put to build version history, then read by name, by path and through filtered paging, and
 * finally deleted in a batch. The put helper returns the version of each write, so the order of
 * the four puts fixes the versions that the later reads expect. Each step reads the state left by
 * the steps before it.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.sdk.kotlin.services.ssm.model.DescribeParametersRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
import aws.sdk.kotlin.services.ssm.model.GetParameterRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.ParameterNotFound
import aws.sdk.kotlin.services.ssm.model.ParameterStringFilter
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ParameterStoreTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `parameters are stored, versioned, listed by path and filter, and deleted`() = runBlocking {
        suspend fun put(name: String, value: String) =
            ssm.putParameter(PutParameterRequest { this.name = name; this.value = value; type = ParameterType.String; description = "about $name" }).version
        // Versions are counted per name: the second put of /app/db/host becomes version 2, while
        // the other names stay at 1.
        assertEquals(listOf(1L, 1L, 1L, 2L), listOf(put("/app/db/host", "h1"), put("/app/db/port", "5432"), put("/app/name", "shop"), put("/app/db/host", "h2")))

        val host = ssm.getParameter(GetParameterRequest { name = "/app/db/host" }).parameter!!
        assertEquals(listOf("/app/db/host", "h2", ParameterType.String, 2L), listOf(host.name, host.value, host.type, host.version))
        val history = ssm.getParameterHistory(GetParameterHistoryRequest { name = "/app/db/host" }).parameters!!
        // History must list every value of the name oldest first, h1 at version 1 and then h2 at
        // version 2.
        assertEquals(listOf("h1" to 1L, "h2" to 2L), history.map { it.value to it.version })

        suspend fun byPath(recursive: Boolean) = ssm.getParametersByPath(GetParametersByPathRequest { path = "/app"; this.recursive = recursive }).parameters!!.map { it.name }
        // Without recursion only direct children of /app come back, so the names under /app/db are
        // left out.
        assertEquals(listOf("/app/name"), byPath(false))
        assertEquals(listOf("/app/db/host", "/app/db/port", "/app/name"), byPath(true))

        // The BeginsWith filter matches the two /app/db/ names, and maxResults 1 splits them
        // across two calls.
        val dbOnly = DescribeParametersRequest { maxResults = 1; parameterFilters = listOf(ParameterStringFilter { key = "Name"; option = "BeginsWith"; values = listOf("/app/db/") }) }
        val first = ssm.describeParameters(dbOnly)
        // The second call sends the same filters with the first call's nextToken and no
        // maxResults. It must return the remaining db parameter and no further token.
        val second = ssm.describeParameters(DescribeParametersRequest { parameterFilters = dbOnly.parameterFilters; nextToken = first.nextToken })
        assertEquals(listOf("/app/db/host" to 2L, "/app/db/port" to 1L), (first.parameters!! + second.parameters!!).map { it.name to it.version })
        // The description set on put, about followed by the name, must come back in the describe
        // results.
        assertEquals(listOf("about /app/db/host", null), listOf(first.parameters!![0].description, second.nextToken))

        // A batch delete does not fail on an unknown name: /app/nope must be reported under
        // invalidParameters while /app/name is deleted.
        val deleted = ssm.deleteParameters(DeleteParametersRequest { names = listOf("/app/name", "/app/nope") })
        assertEquals(listOf(listOf("/app/name"), listOf("/app/nope")), listOf(deleted.deletedParameters, deleted.invalidParameters))
        val missing = assertThrows<ParameterNotFound> { ssm.getParameter(GetParameterRequest { name = "/app/name" }) }
        // errorCode checks the code carried in the SDK error metadata as well as the exception
        // class.
        assertEquals("ParameterNotFound", missing.sdkErrorMetadata.errorCode)
    }
}
