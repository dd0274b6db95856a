/*
 * Custom event for a deleted space, with the same slots as the creation success event except the
 * name under "class".
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class SpaceDeletedEvent(
    private val groupId: String,
    private val spaceId: String,
    private val isLeader: Boolean
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.SPACE_DELETED
    /**
     * There is no providers override, so this event keeps the CustomEvent default set.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to spaceId,
            "phylum" to groupId,
            "order" to isLeader.toString()
        )
}
