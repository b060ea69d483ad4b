/*
 * Sets the JVM class name and keeps a private reference to ValidationFindingScope's companion.
 */
@file:JvmName("ValidationFindingKt")

package aws.sdk.kotlin.services.ssm.model

private val awsSdkKotlinServicesSsmModelValidationFindingScopeDslBuilderRef = ValidationFindingScope
