/*
 * Implements KeysProvider by reading each key and identifier from native code. Every property has
 * an external getter, so its value comes from a function in the native library loaded at
 * construction. No value is stored in Kotlin fields; each property read calls into native code
 * again.
 */
package com.briralin.app.util.provider

import com.briralin.util.provider.KeysProvider

class KeysProviderImpl : KeysProvider {

    init {
        // Must run before any property is read; if the library cannot be found, System.loadLibrary
        // throws UnsatisfiedLinkError and construction fails. On Android the name resolves to the
        // file libapi-keys.so.
        System.loadLibrary("api-keys")
    }

    override val algoliaApiKey: String
        /**
         * Like every property below, this getter has no Kotlin body; if the loaded library
         * provides no matching native function, the first read throws UnsatisfiedLinkError.
         */
        external get

    override val algoliaAppId: String
        external get

    override val authServerClientId: String
        external get

    /**
     * Environment variants are separate getters; this class does not choose between them.
     */
    override val sprigProductionApiKey: String
        external get

    override val sprigDevelopmentApiKey: String
        external get

    override val iterableApiReleaseKey: String
        external get

    override val iterableApiDebugKey: String
        external get

    override val lanbeDorReleaseApiKey: String
        external get

    override val lanbeDorStagingApiKey: String
        external get

    override val lanbeDorDevelopmentApiKey: String
        external get

    override val revenueCatDevApiKey: String
        external get

    override val revenueCatStagingApiKey: String
        external get

    override val revenueCatProdApiKey: String
        external get

    override val customerIoProductionCdpApiKey: String
        external get

    override val customerIoProductionCdpSiteId: String
        external get

    override val customerIoDevelopmentCdpApiKey: String
        external get

    override val customerIoDevelopmentCdpSiteId: String
        external get

    override val facebookClientToken: String
        external get

    override val chromecastProjectId: String
        external get

    /**
     * Each environment has three signing-key getters, each backed by its own native function.
     */
    override val productionJwtSigningKey1: String
        external get

    override val productionJwtSigningKey2: String
        external get

    override val productionJwtSigningKey3: String
        external get

    override val stagingJwtSigningKey1: String
        external get

    override val stagingJwtSigningKey2: String
        external get

    override val stagingJwtSigningKey3: String
        external get

    override val developmentJwtSigningKey1: String
        external get

    override val developmentJwtSigningKey2: String
        external get

    override val developmentJwtSigningKey3: String
        external get
}
