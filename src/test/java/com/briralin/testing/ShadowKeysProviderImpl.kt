/*
 * Replaces every getter of KeysProviderImpl with one that returns a fixed text built from the
 * key's own name, so each getter gives a different, non-empty value. The JWT signing-key getters
 * return that text Base64-encoded, so the code that decodes and joins them gets valid input.
 * Robolectric runs these methods in place of the class's own ones.
 */
package com.briralin.testing

import com.briralin.app.util.provider.KeysProviderImpl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the native api-keys library of KeysProviderImpl, which the JVM under Robolectric
 * can't load (robolectric.properties instruments the class, which makes its loadLibrary call a
 * no-op, and names this shadow). Each getter answers a placeholder that names the key: the
 * services that take them are stand-ins as well.
 */
@Implements(KeysProviderImpl::class)
class ShadowKeysProviderImpl {
    /**
     * Adds a fixed prefix to the name, so a value that turns up in a request or in a failing test
     * shows which getter produced it.
     */
    private fun standIn(name: String) = "stand-in-$name"

    // The JWT signing keys are Base64 parts that SessionInterceptor decodes and joins.
    private fun jwtPart(name: String) = java.util.Base64.getEncoder().encodeToString(standIn(name).toByteArray())

    /**
     * Robolectric matches a shadow method to the real one by name and parameter types. A getter
     * renamed here would no longer be used, and the real method would run instead.
     */
    @Implementation fun getAlgoliaApiKey(): String = standIn("algoliaApiKey")
    @Implementation fun getAlgoliaAppId(): String = standIn("algoliaAppId")
    @Implementation fun getAuthServerClientId(): String = standIn("authServerClientId")
    @Implementation fun getSprigProductionApiKey(): String = standIn("sprigProductionApiKey")
    @Implementation fun getSprigDevelopmentApiKey(): String = standIn("sprigDevelopmentApiKey")
    @Implementation fun getIterableApiReleaseKey(): String = standIn("iterableApiReleaseKey")
    @Implementation fun getIterableApiDebugKey(): String = standIn("iterableApiDebugKey")
    @Implementation fun getLanbeDorReleaseApiKey(): String = standIn("lanbeDorReleaseApiKey")
    @Implementation fun getLanbeDorStagingApiKey(): String = standIn("lanbeDorStagingApiKey")
    @Implementation fun getLanbeDorDevelopmentApiKey(): String = standIn("lanbeDorDevelopmentApiKey")
    @Implementation fun getRevenueCatDevApiKey(): String = standIn("revenueCatDevApiKey")
    @Implementation fun getRevenueCatStagingApiKey(): String = standIn("revenueCatStagingApiKey")
    @Implementation fun getRevenueCatProdApiKey(): String = standIn("revenueCatProdApiKey")
    @Implementation fun getCustomerIoProductionCdpApiKey(): String = standIn("customerIoProductionCdpApiKey")
    @Implementation fun getCustomerIoProductionCdpSiteId(): String = standIn("customerIoProductionCdpSiteId")
    @Implementation fun getCustomerIoDevelopmentCdpApiKey(): String = standIn("customerIoDevelopmentCdpApiKey")
    @Implementation fun getCustomerIoDevelopmentCdpSiteId(): String = standIn("customerIoDevelopmentCdpSiteId")
    @Implementation fun getFacebookClientToken(): String = standIn("facebookClientToken")
    @Implementation fun getChromecastProjectId(): String = standIn("chromecastProjectId")
    /**
     * Each environment has three parts, numbered 1 to 3, and each part encodes its own name, so
     * parts joined in the wrong order give a visibly different result.
     */
    @Implementation fun getProductionJwtSigningKey1(): String = jwtPart("productionJwtSigningKey1")
    @Implementation fun getProductionJwtSigningKey2(): String = jwtPart("productionJwtSigningKey2")
    @Implementation fun getProductionJwtSigningKey3(): String = jwtPart("productionJwtSigningKey3")
    @Implementation fun getStagingJwtSigningKey1(): String = jwtPart("stagingJwtSigningKey1")
    @Implementation fun getStagingJwtSigningKey2(): String = jwtPart("stagingJwtSigningKey2")
    @Implementation fun getStagingJwtSigningKey3(): String = jwtPart("stagingJwtSigningKey3")
    @Implementation fun getDevelopmentJwtSigningKey1(): String = jwtPart("developmentJwtSigningKey1")
    @Implementation fun getDevelopmentJwtSigningKey2(): String = jwtPart("developmentJwtSigningKey2")
    @Implementation fun getDevelopmentJwtSigningKey3(): String = jwtPart("developmentJwtSigningKey3")
}
