/*
 * Runs one SsmClient against an SsmStandIn service and takes associations through their life. The
 * steps are creation on one instance and by targets, an update, a one-time start, per-instance
 * status reports and deletion. The service and client are fields shared by the class's single
 * test, and the service is closed once after all tests. The steps must run in order, because each
 * one relies on the state earlier ones left in the service.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.AlarmConfiguration
import aws.sdk.kotlin.services.ssm.model.AssociationDoesNotExist
import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.DeleteAssociationRequest
import aws.sdk.kotlin.services.ssm.model.DescribeInstanceAssociationsStatusRequest
import aws.sdk.kotlin.services.ssm.model.StartAssociationsOnceRequest
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.TargetLocation
import aws.sdk.kotlin.services.ssm.model.UpdateAssociationRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AssociationsTest {
    private val service = SsmStandIn()
    /**
     * The client is built from the service's endpointUrl, so every call below goes to that
     * service.
     */
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `associations are created, changed, run, reported per instance and removed`() = runBlocking {
        // A new association is expected to start at version "1", with the parameters map, lists
        // included, coming back unchanged.
        val onNode = ssm.createAssociation(CreateAssociationRequest { name = "AWS-RunShellScript"; instanceId = "i-1"; parameters = mapOf("commands" to listOf("ls", "pwd")) }).associationDescription!!
        assertEquals(listOf("AWS-RunShellScript", "i-1", "1", mapOf("commands" to listOf("ls", "pwd"))), listOf(onNode.name, onNode.instanceId, onNode.associationVersion, onNode.parameters))
        // This target-based association has one fully filled TargetLocation. Every location field
        // is compared below to show it survives the round trip.
        val byTarget = ssm.createAssociation(CreateAssociationRequest {
            name = "AWS-UpdateSSMAgent"
            associationName = "agent"
            targets = listOf(Target { key = "InstanceIds"; values = listOf("i-1", "i-2") })
            targetLocations = listOf(TargetLocation {
                accounts = listOf("111"); excludeAccounts = listOf("222"); executionRoleName = "role"; includeChildOrganizationUnits = true
                regions = listOf("eu-west-1"); targetLocationAlarmConfiguration = AlarmConfiguration { ignorePollAlarmFailure = true }
                targetLocationMaxConcurrency = "2"; targetLocationMaxErrors = "1"
                targets = listOf(Target { key = "tag:env"; values = listOf("prod") }); targetsMaxConcurrency = "10%"; targetsMaxErrors = "5%"
            })
        }).associationDescription!!
        // single() fails the test unless exactly one location comes back.
        val location = byTarget.targetLocations!!.single()
        assertEquals(
            listOf(listOf("111"), listOf("222"), "role", true, listOf("eu-west-1"), true, "2", "1", "tag:env", listOf("prod"), "10%", "5%"),
            with(location) {
                listOf(accounts, excludeAccounts, executionRoleName, includeChildOrganizationUnits, regions, targetLocationAlarmConfiguration?.ignorePollAlarmFailure,
                    targetLocationMaxConcurrency, targetLocationMaxErrors, targets?.single()?.key, targets?.single()?.values, targetsMaxConcurrency, targetsMaxErrors)
            },
        )

        // Changing the schedule is expected to raise the version from "1" to "2" and keep the name
        // set at creation.
        val updated = ssm.updateAssociation(UpdateAssociationRequest { associationId = byTarget.associationId; scheduleExpression = "rate(1 day)" }).associationDescription!!
        assertEquals(listOf("2", "rate(1 day)", "agent"), listOf(updated.associationVersion, updated.scheduleExpression, updated.associationName))

        ssm.startAssociationsOnce(StartAssociationsOnceRequest { associationIds = listOf(byTarget.associationId!!) })
        // Both associations cover i-1, so both are reported. Only the one started once is expected
        // as "Success"; the other stays "Pending".
        val statuses = ssm.describeInstanceAssociationsStatus(DescribeInstanceAssociationsStatusRequest { instanceId = "i-1" }).instanceAssociationStatusInfos!!
        assertEquals(mapOf(onNode.associationId to "Pending", byTarget.associationId to "Success"), statuses.associate { it.associationId to it.status })

        ssm.deleteAssociation(DeleteAssociationRequest { associationId = onNode.associationId })
        val left = ssm.describeInstanceAssociationsStatus(DescribeInstanceAssociationsStatusRequest { instanceId = "i-1" }).instanceAssociationStatusInfos!!
        assertEquals(listOf(byTarget.associationId), left.map { it.associationId })
        // The error metadata's code is expected to equal the exception's name, which is what the
        // code-to-exception mapping in the error deserializers relies on.
        val gone = assertThrows<AssociationDoesNotExist> { ssm.startAssociationsOnce(StartAssociationsOnceRequest { associationIds = listOf(onNode.associationId!!) }) }
        assertEquals("AssociationDoesNotExist", gone.sdkErrorMetadata.errorCode)
        ssm.deleteAssociation(DeleteAssociationRequest { associationId = byTarget.associationId })
        // With both associations removed, the list is expected to be present but empty, hence size
        // 0 and not null.
        assertEquals(0, ssm.describeInstanceAssociationsStatus(DescribeInstanceAssociationsStatusRequest { instanceId = "i-1" }).instanceAssociationStatusInfos?.size)
    }
}
