/*
 * Describes a bible start event for the CUSTOMER_IO provider; the reader context goes to order and
 * completion to species.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

// Carries the verse, version, reader context and completion percentage.
class BibleStartEvent(
    private val bibleVerse: String?,
    private val bibleVersion: String?,
    private val context: String,
    private val completionPercentage: Double,
) : CustomEvent {
    override val eventName: String = "bible_start"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Completion is rendered by Double.toString, so 0.0 becomes "0.0"; context is non-null, so
     * order always has a value, while kingdom and class may be null.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to bibleVerse,
            "class" to bibleVersion,
            "order" to context,
            "species" to completionPercentage.toString()
        )
}
