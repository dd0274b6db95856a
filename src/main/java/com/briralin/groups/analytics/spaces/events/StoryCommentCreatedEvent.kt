/*
 * Custom event for a new story comment, with the comment and story ids, the caller's context and
 * the comment type, and Customer.io named as provider.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class StoryCommentCreatedEvent(
    private val commentId: String,
    private val storyId: String,
    private val context: String,
    private val commentType: String
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.STORY_COMMENT_CREATED
    override val providers: Set<AnalyticsProvider>
        get() = setOf(AnalyticsProvider.CUSTOMER_IO)
    /**
     * "class" is always the fixed story screen name, whatever screen the comment came from.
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
