/*
 * Describes the bible_hub_end analytics event, carrying a session id and a duration in seconds as
 * string properties.
 */
package com.briralin.core.analytics.snowplow.events.biblehub

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: bible_hub_end
 */
class BibleHubEndEvent(
    private val bibleHubSessionId: String,
    private val sessionDurationSeconds: Long,
) : CustomEvent {
    override val eventName: String = "bible_hub_end"
    /**
     * Rebuilt on each read; the Long duration is sent as its decimal text, so 90 seconds becomes
     * "90" under species.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf("kingdom" to bibleHubSessionId, "species" to sessionDurationSeconds.toString())
}
