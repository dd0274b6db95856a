package com.briralin.core.analytics.snowplow.events

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.model.bible.BibleSearchQuery

// Carries the query JSON in kingdom,
// the type in phylum, the verse version in class, the app section in order,
// and the result count in species.
class BibleSearchEvent(
    private val text: String,
    private val tags: List<String>,
    private val bibleVersion: String?,
    private val appSection: String,
    private val numberOfResults: Int, // result count
) : CustomEvent {
    override val eventName: String = "bible_search"
    override val providers: Set<AnalyticsProvider> = setOf(AnalyticsProvider.CUSTOMER_IO)

    // user_input | tag | user_input_and_tags
    private fun getType(text: String, tags: List<String>): String {
        // Checks run in this order. Empty text with no tags falls through to "user_input", the
        // same as text without tags.
        return if (text.isNotEmpty() && tags.isNotEmpty()) {
            "user_input_and_tags"
        } else if (text.isEmpty() && tags.isNotEmpty()) {
            "tag"
        } else {
            "user_input"
        }
    }

    /**
     * The getter rebuilds the query JSON every time the properties are read.
     */
    override val eventProperties: Map<String, String?>
        get() = mapOf(
            "kingdom" to BibleSearchQuery(this.tags, text).toJsonString(),
            "phylum" to getType(text, tags),
            "class" to bibleVersion,
            "order" to appSection,
            "species" to numberOfResults.toString()
        )
}
