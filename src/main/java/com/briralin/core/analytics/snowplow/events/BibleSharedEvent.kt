/*
 * Describes a bible share event for the CUSTOMER_IO provider, recording which verse and content
 * were shared, in what version and app section.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

// Carries the verse, shared content ID, verse version and app section.
class BibleSharedEvent(
    private val bibleVerse: String?,
    private val contentId: String,
    private val bibleVersion: String?,
    private val appSection: String,
) : CustomEvent {
    override val eventName: String = "bible_shared"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * phylum holds the content ID and is never null; kingdom and class are null when verse or
     * version is null.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to bibleVerse,
            "phylum" to contentId,
            "class" to bibleVersion,
            "order" to appSection
        )
}
