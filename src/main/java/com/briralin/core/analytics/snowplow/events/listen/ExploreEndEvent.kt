/*
 * Reports the end of an explore session as the explore_end CustomEvent, with session id, tab
 * homepage type and duration.
 */
package com.briralin.core.analytics.snowplow.events.listen

import com.briralin.core.analytics.snowplow.CustomEvent

class ExploreEndEvent(
    private val exploreSessionId: String,
    private val exploreTabHomepageType: String,
    private val sessionDurationSeconds: Long
): CustomEvent {
    override val eventName = "explore_end"

    /**
     * The getter builds a new map on each read, and the duration is sent as a decimal string, so
     * 90 becomes "90".
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to exploreSessionId,
            "phylum" to exploreTabHomepageType,
            "species" to sessionDurationSeconds.toString()
        )
}
