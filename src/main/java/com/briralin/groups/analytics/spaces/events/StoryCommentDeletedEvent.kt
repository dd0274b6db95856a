/*
 * Custom event for a deleted story comment. Its properties match the created event key for key,
 * but it keeps the default providers.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class StoryCommentDeletedEvent(
    private val commentId: String,
    private val storyId: String,
    private val context: String,
    private val commentType: String
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.STORY_COMMENT_DELETED
    /**
     * Fields are plain strings here, so the caller must supply the comment type already as text.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to commentId,
            "phylum" to storyId,
            "class" to
                    SpacesAnalyticsConstants.STORY_COMMENT_SCREEN_NAME,
            "order" to context,
            "family" to commentType
        )
}
