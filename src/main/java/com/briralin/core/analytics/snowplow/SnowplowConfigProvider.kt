/*
 * Builds the Snowplow tracker setup from the build environment read through BuildConfigAccessor.
 * That environment picks both the collector URL and the namespace. getConfig then puts the
 * namespace, the network config and the tracker and emitter configs into one SnowplowConfig. Each
 * call builds new configuration objects, and the only state they share is the injected accessor
 * and the fixed log level.
 */
package com.briralin.core.analytics.snowplow

import com.briralin.model.Environment
import com.briralin.util.accessor.BuildConfigAccessor
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel

class SnowplowConfigProvider(private val buildConfig: BuildConfigAccessor) {

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val COLLECTOR_URL_PROD = "https://sp.prod.data.collector.example"
        const val COLLECTOR_URL_DEV = "https://sp.nonprod.data.collector.example"
        const val NAMESPACE_PROD = "briralin_android_release"
        const val NAMESPACE_DEV = "briralin_android_develop"
        const val NAMESPACE_STG = "briralin_android_staging"
    }

    /**
     * The log level is fixed here and not taken from the environment, so tracker logging stays off
     * in every build.
     */
    private val logLevel = LogLevel.OFF

    /**
     * Development and staging share the non-production collector, and any other environment value
     * falls through to the production URL.
     */
    private fun getCollectorUrl(): String {
        return when (buildConfig.environment) {
            Environment.DEVELOPMENT, Environment.STAGING -> COLLECTOR_URL_DEV
            else -> COLLECTOR_URL_PROD
        }
    }

    /**
     * Staging gets its own namespace, so staging and development events reach the same collector
     * but stay apart by namespace. Any other environment falls back to the release namespace.
     */
    private fun getNameSpace(): String {
        return when (buildConfig.environment) {
            Environment.DEVELOPMENT -> NAMESPACE_DEV
            Environment.STAGING -> NAMESPACE_STG
            else -> NAMESPACE_PROD
        }
    }

    private fun getEmitterConfig(): EmitterConfiguration {
        return EmitterConfiguration()
    }

    private fun getNetworkConfig(): NetworkConfiguration {
        return NetworkConfiguration(getCollectorUrl(), HttpMethod.POST)
    }

    /**
     * Install events, platform context and session context are on. Screen-view tracking, screen
     * context and lifecycle tracking are off, and payloads are sent without base64 encoding.
     */
    private fun getTrackerConfig(): TrackerConfiguration {
        return TrackerConfiguration(APP_ID)
            .platformContext(true)
            .logLevel(logLevel)
            .screenViewAutotracking(false)
            .screenContext(false)
            .installAutotracking(true)
            .lifecycleAutotracking(false)
            .base64encoding(false)
            .sessionContext(true)
    }

    fun getConfig(): SnowplowConfig {
        val nameSpace = getNameSpace()
        val networkCfg = getNetworkConfig()
        // The emitter config uses the library defaults. The network config goes in its own field
        // and is not part of this set.
        val configuration = setOf<Configuration>(getTrackerConfig(), getEmitterConfig())
        return SnowplowConfig(
            nameSpace = nameSpace,
            networkConfig = networkCfg,
            additionalConfigurations = configuration
        )
    }
}
