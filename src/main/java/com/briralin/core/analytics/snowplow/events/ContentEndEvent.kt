/*
 * Describes a content end event whose string fields record engagement, content, section, outcome,
 * action and duration, with order picked from two optional sources.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class ContentEndEvent(
    private val engagementType: String? = null,
    private val contentId: String,
    private val appSection: String,
    private val closedOrCompleted: String? = null,
    private val action: String,
    private val duration: String? = null,
    private val launchContextId: String? = null,
    private val isDwDateToday: Boolean? = null,
) : CustomEvent {

    /**
     * providers is not overridden, so the provider set comes from CustomEvent.
     */
    override val eventName: String = "content_end"

    /**
     * buildMap keeps entries whose value is null, so all seven keys are always present.
     */
    override val eventProperties: Map<String, String?>
        get() = buildMap {
            put("kingdom", engagementType)
            put("phylum", contentId)
            put("class", appSection)
            // isDwDateToday takes precedence over the launch context id
            put("order", isDwDateToday?.toString() ?: launchContextId)
            put("family", closedOrCompleted)
            put("genus", action)
            put("species", duration)
        }
}
