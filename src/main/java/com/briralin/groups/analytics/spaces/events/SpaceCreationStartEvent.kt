/*
 * Custom event for starting space creation, carrying the group id and the leader flag.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class SpaceCreationStartEvent(private val groupId: String, private val isLeader: Boolean) :
    CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.SPACE_CREATION_START
    /**
     * The map is built anew on each read, and the flag is sent as the text "true" or "false".
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "phylum" to groupId,
            "order" to isLeader.toString()
        )
}
