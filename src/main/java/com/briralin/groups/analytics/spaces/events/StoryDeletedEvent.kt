/*
 * Custom event for a deleted story, keyed like creation success: story id under "kingdom", space
 * id under "phylum" and context under "order".
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class StoryDeletedEvent(
    private val spaceId: String,
    private val storyId: String,
    private val context: String
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.STORY_DELETED
    /**
     * There is no providers override, so the CustomEvent default set applies.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to storyId,
            "phylum" to spaceId,
            "order" to context
        )
}
