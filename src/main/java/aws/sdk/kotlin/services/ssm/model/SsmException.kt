package aws.sdk.kotlin.services.ssm.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that the service returns to this client.
 */
public open class SsmException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
