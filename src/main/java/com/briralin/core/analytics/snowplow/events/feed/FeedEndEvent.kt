/*
 * Describes the global_feed_end event with a feed session id and the session length in seconds.
 */
package com.briralin.core.analytics.snowplow.events.feed

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: global_feed_end
 */
class FeedEndEvent(
    private val feedSessionId: String,
    private val sessionDurationSeconds: Long,
) : CustomEvent {
    override val eventName: String = "global_feed_end"
    /**
     * The Long length is sent as text, so 125 becomes "125" under species.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to feedSessionId,
            "species" to sessionDurationSeconds.toString(),
        )
}
