package com.briralin.core.analytics.snowplow.constants

object HybridAnalyticsConstants {
    // Hybrid UI variants
    const val CONTROL = "control"
    /** Partial lock variant */
    const val PARTIAL_LOCK_DEVOTIONAL_READ = "hybrid-partial-lock-devotional-read"
}
