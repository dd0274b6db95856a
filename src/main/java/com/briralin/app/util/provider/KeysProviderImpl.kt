package com.briralin.app.util.provider

import com.briralin.util.provider.KeysProvider

/**
 * Every getter is implemented in the native api-keys library, so no key text appears in this
 * class.
 */
class KeysProviderImpl : KeysProvider {

    /**
     * Runs on construction, before any external method can be called; a missing library throws
     * UnsatisfiedLinkError here.
     */
    init {
        System.loadLibrary("api-keys")
    }

    /**
     * Keys come in per-environment sets, such as production, staging, development, release or
     * debug; callers choose the getter that fits.
     */
    external override fun getAlgoliaApiKey(): String

    external override fun getAlgoliaAppId(): String

    external override fun getAuthServerClientId(): String

    external override fun getSprigProductionApiKey(): String

    external override fun getSprigDevelopmentApiKey(): String

    external override fun getIterableApiReleaseKey(): String

    external override fun getIterableApiDebugKey(): String

    external override fun getLanbeDorReleaseApiKey(): String

    external override fun getLanbeDorStagingApiKey(): String

    external override fun getLanbeDorDevelopmentApiKey(): String

    external override fun getRevenueCatDevApiKey(): String

    external override fun getRevenueCatStagingApiKey(): String

    external override fun getRevenueCatProdApiKey(): String

    external override fun getCustomerIoProductionCdpApiKey(): String

    external override fun getCustomerIoProductionCdpSiteId(): String

    external override fun getCustomerIoDevelopmentCdpApiKey(): String

    external override fun getCustomerIoDevelopmentCdpSiteId(): String

    external override fun getFacebookClientToken(): String

    external override fun getChromecastProjectId(): String

    /**
     * Each environment has three signing keys, numbered 1 to 3.
     */
    external override fun getProductionJwtSigningKey1(): String

    external override fun getProductionJwtSigningKey2(): String

    external override fun getProductionJwtSigningKey3(): String

    external override fun getStagingJwtSigningKey1(): String

    external override fun getStagingJwtSigningKey2(): String

    external override fun getStagingJwtSigningKey3(): String

    external override fun getDevelopmentJwtSigningKey1(): String

    external override fun getDevelopmentJwtSigningKey2(): String

    external override fun getDevelopmentJwtSigningKey3(): String
}
