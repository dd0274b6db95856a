/*
 * Describes a bible continuation event sent only to the CUSTOMER_IO provider, mapping verse to
 * kingdom and version to class.
 */
package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent

class BibleContinuationEvent(
    private val bibleVerse: String?,
    private val bibleVersion: String?,
) : CustomEvent {
    override val eventName: String = "bible_continuation"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    /**
     * Rebuilt on every read; null inputs stay as null values, not missing keys.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to bibleVerse,
            "class" to bibleVersion
        )
}
