/*
 * Describes a bible end event for the CUSTOMER_IO provider, putting verse, version and completion
 * into kingdom, class and species string fields.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

// Carries the verse, version and completion percentage.
class BibleEndEvent(
    private val bibleVerse: String?,
    private val bibleVersion: String?,
    private val completionPercentage: Double,
) : CustomEvent {
    override val eventName: String = "bible_end"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Double.toString keeps the decimal, so 75.0 is sent as "75.0"; nothing is rounded.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to bibleVerse,
            "class" to bibleVersion,
            "species" to completionPercentage.toString()
        )
}
