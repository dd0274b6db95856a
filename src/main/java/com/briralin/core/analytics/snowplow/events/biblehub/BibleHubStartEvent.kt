/*
 * Describes the bible_hub_open event: five constructor strings are passed through unchanged as
 * properties, with no checks or conversion.
 */
package com.briralin.core.analytics.snowplow.events.biblehub

import com.briralin.core.analytics.snowplow.CustomEvent

/**
 * Event: bible_hub_open
 */
class BibleHubStartEvent(
    private val bibleHubSessionId: String,
    private val rangeType: String,
    private val startRange: String,
    private val endRange: String,
    private val launchContext: String,
) : CustomEvent {
    override val eventName: String = "bible_hub_open"
    /**
     * A getter, so a fresh map is built per read; mapOf keeps this key order, kingdom first and
     * genus last.
     */
    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to bibleHubSessionId,
            "phylum" to rangeType,
            "class" to startRange,
            "order" to endRange,
            "genus" to launchContext,
        )
}
