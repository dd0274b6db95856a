/*
 * Declares, as read-only strings, the client IDs, API keys, site IDs, tokens and signing keys the
 * app needs, often as separate values per build or environment, while implementations supply the
 * actual values.
 */
package com.briralin.util.provider

interface KeysProvider {
    val authServerClientId: String

    val algoliaApiKey: String
    val algoliaAppId: String
    val revenueCatDevApiKey: String
    val revenueCatStagingApiKey: String
    val revenueCatProdApiKey: String
    val customerIoDevelopmentCdpSiteId: String
    val customerIoProductionCdpSiteId: String
    val customerIoDevelopmentCdpApiKey: String
    val customerIoProductionCdpApiKey: String
    val iterableApiDebugKey: String
    val iterableApiReleaseKey: String
    val facebookClientToken: String
    /**
     * Each environment gets three JWT signing-key values, numbered 1 to 3, and the interface does
     * not say how one is chosen among them.
     */
    val developmentJwtSigningKey1: String
    val developmentJwtSigningKey2: String
    val developmentJwtSigningKey3: String
    val stagingJwtSigningKey1: String
    val stagingJwtSigningKey2: String
    val stagingJwtSigningKey3: String
    val productionJwtSigningKey1: String
    val productionJwtSigningKey2: String
    val productionJwtSigningKey3: String
    val lanbeDorDevelopmentApiKey: String
    val lanbeDorStagingApiKey: String
    val lanbeDorReleaseApiKey: String
    val sprigDevelopmentApiKey: String
    val sprigProductionApiKey: String
    val chromecastProjectId: String
}
