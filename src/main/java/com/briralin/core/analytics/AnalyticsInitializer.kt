/*
 * Starts three SDKs in a fixed order, Embrace, then Iterable, then Customer.io, each with the
 * application. For Iterable and Customer.io, the production flag from BuildConfigAccessor chooses
 * between release and development credentials from KeysProvider. Iterable's URL handler passes
 * in-app open-URL actions to IterableDeeplinkController.
 */
package com.briralin.core.analytics

import android.app.Application
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.IterableDeeplinkController
import com.briralin.util.provider.KeysProvider
import com.iterable.iterableapi.IterableActionSource
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIO
import io.customer.sdk.CustomerIOConfigBuilder
import io.customer.sdk.data.model.Region
import io.embrace.android.embracesdk.Embrace

/**
 * Initializes the third-party analytics SDKs used in the project:
 * Embrace, Iterable and Customer.io.
 *
 * Each SDK reads its credentials from [KeysProvider].
 */
class AnalyticsInitializer(
    private val application: Application,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val iterableDeeplinkController: IterableDeeplinkController,
    private val keysProvider: KeysProvider
) {

    fun initialize() {
        initEmbrace()
        initIterable()
        initCustomerIo()
    }

    private fun initCustomerIo() {
        val apiKey: String
        val siteId: String

        // Each val is assigned in exactly one branch, which the compiler checks.
        if (buildConfigAccessor.isProduction) {
            apiKey = keysProvider.customerIoProductionCdpApiKey
            siteId = keysProvider.customerIoProductionCdpSiteId
        } else {
            apiKey = keysProvider.customerIoDevelopmentCdpApiKey
            siteId = keysProvider.customerIoDevelopmentCdpSiteId
        }

        // The CDP key and the in-app module both use the US region; in-app messaging is keyed by
        // the site id, and push goes through the FCM module.
        val config = CustomerIOConfigBuilder(
            context = application,
            cdpApiKey = apiKey
        )
            .region(Region.US)
            .autoTrackActivityScreens(true)
            .addCustomerIOModule(
                ModuleMessagingInApp(
                    config = MessagingInAppModuleConfig.Builder(
                        siteId = siteId,
                        region = Region.US
                    ).build()
                )
            )
            .addCustomerIOModule(module = ModuleMessagingPushFCM())
            .build()

        CustomerIO.initialize(config)
    }

    private fun initEmbrace() {
        Embrace.getInstance().start(application)
    }

    private fun initIterable() {
        val config = IterableConfig.Builder()
            .setUrlHandler { uri, actionContext ->
                if (actionContext.source == IterableActionSource.IN_APP) {
                    if (actionContext.action.type == "openUrl") {
                        iterableDeeplinkController.addDeeplink(uri)
                    }
                }
                false
            }.build()

        // Production builds get the release key, and all others get the debug key.
        val iterableApiKey = if (buildConfigAccessor.isProduction) {
            keysProvider.iterableApiReleaseKey
        } else {
            keysProvider.iterableApiDebugKey
        }

        IterableApi.initialize(
            application,
            iterableApiKey,
            config
        )
    }
}
