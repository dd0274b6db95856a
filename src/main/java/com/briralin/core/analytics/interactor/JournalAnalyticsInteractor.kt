/*
 * Turns journal, quote and verse actions into analytics events and hands each one to the injected
 * AnalyticsService as a custom event. Shares become a ContentSharedEvent with a fixed content
 * label ("journal_item", "votd" or "verse"), and a quote highlight becomes a
 * ContentInteractionEvent. isDwDateToday defaults to null and is passed through unchanged.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ContentInteractionEvent
import com.briralin.core.analytics.snowplow.events.ContentSharedEvent

class JournalAnalyticsInteractor(private val analyticsService: AnalyticsService) {

    /**
     * Sets only the content label and id; no context or isDwDateToday is attached to a journal
     * share.
     */
    fun sendJournalItemShared(contentId: String) {
        analyticsService.sendCustomEvent(
            ContentSharedEvent(
                content = "journal_item",
                contentId = contentId
            )
        )
    }

    /**
     * Returns the same service it sent through, so a caller can chain another call on it.
     */
    fun sendQuoteHighlight(id: String, context: String, isDwDateToday: Boolean? = null): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "quote_favorited",
                contentId = id,
                context = context,
                action = "favorited",
                isDwDateToday = isDwDateToday
            )
        )

        return analyticsService
    }

    /**
     * Unlike the journal share, contentId may be null here and is forwarded as is.
     */
    fun sendQuoteShared(contentId: String?, context: String, isDwDateToday: Boolean? = null) {
        analyticsService.sendCustomEvent(
            ContentSharedEvent(
                content = "votd",
                contentId = contentId,
                context = context,
                isDwDateToday = isDwDateToday
            )
        )
    }

    fun sendVerseShared(contentId: String?, context: String, isDwDateToday: Boolean? = null) {
        analyticsService.sendCustomEvent(
            ContentSharedEvent(
                content = "verse",
                contentId = contentId,
                context = context,
                isDwDateToday = isDwDateToday
            )
        )
    }
}
