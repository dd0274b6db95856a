/*
 * Custom event for a created story, with ids, context, media-type flags, length and pairing id,
 * and Customer.io named as provider.
 */
package com.briralin.groups.analytics.spaces.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.groups.analytics.spaces.SpacesAnalyticsConstants

class StoryCreationSuccessEvent(
    private val spaceId: String,
    private val storyId: String,
    private val mediaType: Int,
    private val durationOrCharacterCount: Int,
    private val context: String,
    private val uniqueIdToRelateToStoryCreationStarted: String?
) : CustomEvent {
    override val eventName: String
        get() = SpacesAnalyticsConstants.STORY_CREATION_SUCCESS
    override val providers: Set<AnalyticsProvider>
        get() = setOf(AnalyticsProvider.CUSTOMER_IO)
    /**
     * Numbers are sent as decimal text, so a text story with a verse has "family" set to "10".
     * "genus" may be null when the caller passes no pairing id.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to storyId,
            "phylum" to spaceId,
            "order" to context,
            "family" to mediaType.toString(),
            "genus" to uniqueIdToRelateToStoryCreationStarted,
            "species" to durationOrCharacterCount.toString()
        )
}
