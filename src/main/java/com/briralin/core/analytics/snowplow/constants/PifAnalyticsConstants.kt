/*
 * Holds the string that names a paywall variant for analytics.
 */
package com.briralin.core.analytics.snowplow.constants

object PifAnalyticsConstants {
    // Paywall variants
    const val PIF_PAYWALL_RETHINK = "pif_subscription_a"
}
