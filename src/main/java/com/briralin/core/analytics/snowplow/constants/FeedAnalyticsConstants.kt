/*
 * Holds the string values for Global Feed analytics: the feature and screen names, the start and
 * end events and the launch contexts.
 */
package com.briralin.core.analytics.snowplow.constants

object FeedAnalyticsConstants {
    // Global Feed
    const val FEATURE_NAME = "global_feed"
    const val FEED_SCREEN_NAME = "global_feed"
    const val FEED_ACTIVITY_SCREEN_NAME = "global_feed_activity"
    const val ANALYTICS_CONTEXT = "global_feed"
    const val START = "global_feed_start"
    const val END = "global_feed_end"

    object LaunchContext {
        /**
         * DEFAULT is a plain val because a Kotlin const val can't be null. It stands for no launch
         * context.
         */
        val DEFAULT: String? = null
        const val NOTIFICATION = "notification"
    }
}
