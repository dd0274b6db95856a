package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object FeedFeatureFlag : KoinComponent {
    private const val DEFAULT_SORT_TYPE: String = "popularity"

    private const val POLLING_INTERVAL_SECONDS_KEY = "feed-polling-interval"

    private const val SORT_VARIATION_KEY = "feed-sort-algorithm"

    /**
     * Get the interval (in milliseconds) at which the feed should be polled.
     * Returns null, meaning no polling, when the configured value in seconds is not positive.
     */
    fun getPollingIntervalMillis(): Long? {
        // A missing value gives the -1 default, and a value that is not a Long (an Int, say) fails
        // the cast; both lead to null.
        val pollingInterval =
            getRuntimeBehaviourProvider()
                .getExperimentVariation(POLLING_INTERVAL_SECONDS_KEY, -1L) as? Long
        // Example: 30 seconds gives 30000 ms; 0 or -1 gives null.
        return pollingInterval?.takeIf { it > 0 }?.let { it * 1000 }
    }

    /**
     * Get the sort type of the [FEED] feature. Returns [DEFAULT_SORT_TYPE] if unavailable.
     */
    fun getSortType(): String {
        // A blank string or a non-String value also falls back to "popularity".
        return (getRuntimeBehaviourProvider().getExperimentVariation(
            key = SORT_VARIATION_KEY,
            defaultValue = DEFAULT_SORT_TYPE,
        ) as? String)
            ?.takeIf { it.isNotBlank() }
            ?: DEFAULT_SORT_TYPE
    }

    /**
     * Get variation name of the [FEED] feature.
     */
    fun getVariationName(): String? {
        return getRuntimeBehaviourProvider().getVariationNameForFeatureFlag(FeatureFlag.FEED)
    }

    /**
     * Check if the feature is defaulted in experiment.
     */
    fun isDefaulted(): Boolean {
        // Passes the flag's key, while the other checks here pass the FeatureFlag itself.
        return getRuntimeBehaviourProvider().isDefaulted(FeatureFlag.FEED.key)
    }

    /**
     * Check if [FEED] is enabled (synchronous).
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.FEED)
    }

    /**
     * Check if [FEED] is enabled (asynchronous).
     */
    suspend fun isEnabledAsync(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabledAsync(FeatureFlag.FEED)
    }

    /**
     * Get the runtime behaviour provider.
     */
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }
}
