/*
 * Runs one test through three separate groups of calls on an SsmStandIn server. The groups update
 * a service setting, read tags back for an association and for a parameter, and delete a resource
 * policy that the test plants with holdResourcePolicy. Each group checks a success, then the error
 * the service gives when the target is missing or gone. The parameter part depends on order: the
 * parameter must be put before its tags are listed, and deleted before the same lookup is expected
 * to fail.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CreateAssociationRequest
import aws.sdk.kotlin.services.ssm.model.DeleteParametersRequest
import aws.sdk.kotlin.services.ssm.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.ssm.model.InvalidResourceId
import aws.sdk.kotlin.services.ssm.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.model.ResourcePolicyNotFoundException
import aws.sdk.kotlin.services.ssm.model.ResourceTypeForTagging
import aws.sdk.kotlin.services.ssm.model.ServiceSettingNotFound
import aws.sdk.kotlin.services.ssm.model.Tag
import aws.sdk.kotlin.services.ssm.model.UpdateServiceSettingRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn
import standin.holdResourcePolicy

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ServiceSettingsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    @Test
    fun `a setting is changed, tags read back as created, and a held policy is removed once`() = runBlocking {
        ssm.updateServiceSetting(UpdateServiceSettingRequest { settingId = "/ssm/parameter-store/high-throughput-enabled"; settingValue = "true" })
        // Without a settingId the update names no setting, so ServiceSettingNotFound is expected.
        assertThrows<ServiceSettingNotFound> { ssm.updateServiceSetting(UpdateServiceSettingRequest { settingValue = "true" }) }

        val tags = listOf(Tag { key = "team"; value = "ops" }, Tag { key = "env"; value = "dev" })
        // associationDescription is nullable in the model; the !! makes a missing one fail the
        // test at once.
        val association = ssm.createAssociation(CreateAssociationRequest { name = "AWS-RunShellScript"; instanceId = "i-1"; this.tags = tags }).associationDescription!!
        val listed = ssm.listTagsForResource(ListTagsForResourceRequest { resourceType = ResourceTypeForTagging.Association; resourceId = association.associationId }).tagList!!
        // Tags are compared as key-value pairs, in the order they were created.
        assertEquals(tags.map { it.key to it.value }, listed.map { it.key to it.value })
        // a-9 is not expected to match the association created above, so the tag lookup must
        // refuse it.
        assertThrows<InvalidResourceId> { ssm.listTagsForResource(ListTagsForResourceRequest { resourceType = ResourceTypeForTagging.Association; resourceId = "a-9" }) }
        ssm.putParameter(PutParameterRequest { name = "p"; value = "v"; type = ParameterType.String })
        val parameter = ListTagsForResourceRequest { resourceType = ResourceTypeForTagging.Parameter; resourceId = "p" }
        // A parameter put without tags should list an empty tag list rather than none. A null
        // tagList gives a null size, which fails the comparison with 0.
        assertEquals(0, ssm.listTagsForResource(parameter).tagList?.size)
        ssm.deleteParameters(DeleteParametersRequest { names = listOf("p") })
        // The same request is refused once its parameter has been deleted.
        assertThrows<InvalidResourceId> { ssm.listTagsForResource(parameter) }

        val arn = "arn:aws:ssm:us-east-1:111122223333:opsitemgroup/default"
        // The policy is seeded through the server object rather than the client, and the returned
        // id and hash are what the delete must send.
        val (id, hash) = service.holdResourcePolicy(arn, """{"Version":"2012-10-17"}""")
        val delete = DeleteResourcePolicyRequest { resourceArn = arn; policyId = id; policyHash = hash }
        ssm.deleteResourcePolicy(delete)
        // Sending the same delete again shows that a policy can be deleted only once.
        val gone = assertThrows<ResourcePolicyNotFoundException> { ssm.deleteResourcePolicy(delete) }
        assertEquals("ResourcePolicyNotFoundException", gone.sdkErrorMetadata.errorCode)
    }
}
