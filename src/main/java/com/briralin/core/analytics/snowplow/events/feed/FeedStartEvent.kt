/*
 * Describes the global_feed_start event with a feed session id and an optional launch context.
 */
package com.briralin.core.analytics.snowplow.events.feed

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: global_feed_start
 */
class FeedStartEvent(
    private val feedSessionId: String,
    private val launchContext: String?,
) : CustomEvent {
    override val eventName: String = "global_feed_start"
    /**
     * The map type allows null values, so a missing launch context still appears under genus with
     * a null value.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to feedSessionId,
            "genus" to launchContext,
        )
}
