/*
 * Describes a bible interaction event for the CUSTOMER_IO provider: verse, version, app section
 * and action fill kingdom, class, order and genus.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

// Interaction type is shown in genus.
class BibleInteractionEvent(
    private val bibleVerse: String?,
    private val bibleVersion: String?,
    private val appSection: String,
    private val action: String,
) : CustomEvent {
    override val eventName: String = "bible_interaction"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Verse and version may map to null; order and genus are never null since their inputs are
     * non-null.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to bibleVerse,
            "class" to bibleVersion,
            "order" to appSection,
            "genus" to action
        )
}
