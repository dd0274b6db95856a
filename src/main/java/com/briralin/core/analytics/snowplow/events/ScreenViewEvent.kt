/*
 * Describes a screen_view event that maps six nullable screen details onto fixed property keys and
 * is sent only to CUSTOMER_IO.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * screenName has no default, so callers must pass it, although null is allowed. Because it follows
 * a defaulted parameter, a call that omits featureName has to name it as an argument.
 */
class ScreenViewEvent(
    private val featureName: String? = null,
    private val screenName: String?,
    private val objectId: String? = null,
    private val subSection: String? = null,
    private val context: String? = null,
    private val sessionId: String? = null,
) : CustomEvent {
    override val eventName: String = "screen_view"
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to featureName,
            "class" to screenName,
            "order" to objectId,
            "family" to subSection,
            "genus" to context,
            "species" to sessionId
        )
    override val providers: Set<AnalyticsProvider> =
        setOf(AnalyticsProvider.CUSTOMER_IO)
}
