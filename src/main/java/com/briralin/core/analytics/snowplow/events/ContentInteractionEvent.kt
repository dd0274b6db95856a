/*
 * Describes a content interaction event; type, content, context, action and rating fill string
 * fields, and order takes the date flag or the subsection.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class ContentInteractionEvent(
    private val interactionType: String,
    private val contentId: String? = null,
    private val context: String? = null,
    private val subsection: String? = null,
    private val action: String? = null,
    private val ratingNumber: String? = null,
    private val isDwDateToday: Boolean? = null,
) : CustomEvent {

    /**
     * providers is not overridden, so its value comes from CustomEvent.
     */
    override val eventName: String = "content_interaction"

    override val eventProperties: Map<String, String?>
        get() = buildMap {
            put("kingdom", interactionType)
            put("phylum", contentId)
            put("class", context)
            // isDwDateToday takes precedence over the subsection
            put("order", isDwDateToday?.toString() ?: subsection)
            put("genus", action)
            put("species", ratingNumber)
        }
}
