/*
 * Custom event for the start of story creation, carrying an id shared with the later success
 * event.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class StoryCreationStartEvent(
    private val spaceId: String?,
    private val context: String,
    private val uniqueIdToRelateToStoryCreationSuccess: String
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.STORY_CREATION_START
    /**
     * Values are nullable because spaceId may be null. "genus" holds the pairing id, the same key
     * the success event uses.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "phylum" to spaceId,
            "order" to context,
            "genus" to uniqueIdToRelateToStoryCreationSuccess
        )
}
