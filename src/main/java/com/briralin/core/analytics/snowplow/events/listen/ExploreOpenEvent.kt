/*
 * Reports the opening of an explore session as the explore_open CustomEvent, with session id, tab
 * homepage type and launch context.
 */
package com.briralin.core.analytics.snowplow.events.listen

import com.briralin.core.analytics.snowplow.CustomEvent

class ExploreOpenEvent(
    private val exploreSessionId: String,
    private val exploreTabHomepageType: String,
    private val launchContext: String?
): CustomEvent {
    override val eventName = "explore_open"

    /**
     * A null launchContext is kept in the map as a null value rather than being dropped.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to exploreSessionId,
            "phylum" to exploreTabHomepageType,
            "genus" to launchContext
        )
}
