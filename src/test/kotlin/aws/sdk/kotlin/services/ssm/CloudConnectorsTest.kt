/*
 * Creates two Azure cloud connectors, one fully set and one with an empty tenant and no role, and
 * reads both back. Validation is expected to report findings only for the incomplete one. An
 * unknown id is expected to raise ResourceNotFoundException from both get and validate.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.AzureConfiguration
import aws.sdk.kotlin.services.ssm.model.AzureSubscription
import aws.sdk.kotlin.services.ssm.model.CloudConnectorConfiguration
import aws.sdk.kotlin.services.ssm.model.ConfigurationTargets
import aws.sdk.kotlin.services.ssm.model.CreateCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.GetCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.ResourceNotFoundException
import aws.sdk.kotlin.services.ssm.model.Tag
import aws.sdk.kotlin.services.ssm.model.ValidateCloudConnectorRequest
import aws.sdk.kotlin.services.ssm.model.ValidationFindingCode
import aws.sdk.kotlin.services.ssm.model.ValidationFindingScopeType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class CloudConnectorsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    /**
     * Wraps Azure settings in the configuration union. With no subscription, targets stays null,
     * so no ConfigurationTargets is sent.
     */
    private fun azure(tenant: String, subscription: String? = null) = CloudConnectorConfiguration.AzureConfiguration(AzureConfiguration {
        tenantId = tenant; applicationId = "app-1"
        targets = subscription?.let { ConfigurationTargets { azureSubscriptions = listOf(AzureSubscription { id = it }) } }
    })

    @Test
    fun `connectors read back, and validation finds the required settings left empty`() = runBlocking {
        val prod = ssm.createCloudConnector(CreateCloudConnectorRequest {
            displayName = "prod"; roleArn = "arn:aws:iam::1:role/azure"; configuration = azure("t-1", "s-1")
            tags = listOf(Tag { key = "team"; value = "ops" })
        }).cloudConnectorId
        // dev has no roleArn, no tags and an empty tenant id, which are the settings its
        // validation is expected to flag.
        val dev = ssm.createCloudConnector(CreateCloudConnectorRequest { displayName = "dev"; configuration = azure("") }).cloudConnectorId

        val got = ssm.getCloudConnector(GetCloudConnectorRequest { cloudConnectorId = prod })
        // The cast throws ClassCastException if the configuration comes back as a different
        // variant.
        val config = (got.configuration as CloudConnectorConfiguration.AzureConfiguration).value
        assertEquals(listOf("prod", "arn:aws:iam::1:role/azure", "t-1", "s-1"), listOf(got.displayName, got.roleArn, config.tenantId, config.targets?.azureSubscriptions?.single()?.id))
        assertEquals("dev", ssm.getCloudConnector(GetCloudConnectorRequest { cloudConnectorId = dev }).displayName)

        // A complete connector is expected to yield an empty findings list, not null.
        assertEquals(emptyList<Any>(), ssm.validateCloudConnector(ValidateCloudConnectorRequest { cloudConnectorId = prod }).validationFindings)
        val findings = ssm.validateCloudConnector(ValidateCloudConnectorRequest { cloudConnectorId = dev }).validationFindings!!
        // Findings are compared in order: the role assumption failure first, then the provider
        // credential failure.
        assertEquals(listOf(ValidationFindingCode.AwsRoleAssumptionFailed, ValidationFindingCode.ProviderCredentialCreationFailed), findings.map { it.code })
        // The second finding, the credential one, is expected to be scoped to the Azure tenant.
        assertEquals(ValidationFindingScopeType.AzureTenant, findings[1].scope?.type)

        assertThrows<ResourceNotFoundException> { ssm.getCloudConnector(GetCloudConnectorRequest { cloudConnectorId = "cc-none" }) }
        assertThrows<ResourceNotFoundException> { ssm.validateCloudConnector(ValidateCloudConnectorRequest { cloudConnectorId = "cc-none" }) }
        Unit
    }
}
