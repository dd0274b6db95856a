/*
 * Builds the content_start event, mapping its private constructor values onto generic property
 * keys each time eventProperties is read.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.snowplow.CustomEvent

class ContentStartEvent(
    private val engagementType: String? = null,
    private val contentId: String,
    private val appSection: String,
    private val action: String,
    private val timeInSeconds: String? = null,
    private val launchContextId: String? = null,
    private val isDwDateToday: Boolean? = null,

    ) : CustomEvent {
    override val eventName: String = "content_start"

    /**
     * isDwDateToday wins when non-null: false yields "false" under order and launchContextId is
     * dropped; only a null flag lets launchContextId through.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to engagementType,
            "phylum" to contentId,
            "class" to appSection,
            "order" to (isDwDateToday?.toString() ?: launchContextId),
            "genus" to action,
            "species" to timeInSeconds,
        )
}
