/*
 * Forwards screen-view, screen-transition and user-research events to AnalyticsService, and passes
 * log-out through to it. Each public sending method wraps its arguments in a single event object
 * and hands it to the service in one call. Research events go through the service's user-research
 * path along with an optional FragmentActivity. Screen views and transitions go through its
 * custom-event path.
 */
package com.briralin.core.analytics.interactor

import androidx.fragment.app.FragmentActivity

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ScreenTransitionEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.sprig.events.ScreenViewResearchEvent
import com.briralin.model.note.Note
import com.briralin.util.extension.isHighlight
import com.briralin.util.extension.isHighlightedQuote
import com.briralin.util.extension.isHighlightedTextNote
import com.briralin.util.extension.isHighlightedTextNoteQuote
import com.briralin.util.extension.isTextNoteQuote

class AppAnalyticsInteractor(private val analyticsService: AnalyticsService) {

    private var isScreenViewSent = false

    /**
     * Maps a note to a label. The checks run from the most specific combination to the least, so a
     * note that matches several checks gets the first, richest label. A null note fails every
     * check and becomes free_text_note.
     */
    private fun getType(note: Note?): String {
        return when {
            note?.isHighlightedTextNoteQuote() == true -> "favourited_noted_quote"
            note?.isHighlightedTextNote() == true -> "favourited_noted_verse"
            note?.isHighlightedQuote() == true -> "favourited_quote"
            note?.isTextNoteQuote() == true -> "noted_quote"
            note?.isHighlight() == true -> "favourited_verse"
            // A non-null note of type verse that matched no highlight or quote check above is
            // reported as a plain noted verse.
            note?.type == "verse" -> "noted_verse"
            else -> "free_text_note"
        }
    }

    fun logOut() {
        analyticsService.logOut()
    }

    fun sendResearchEventScreenView(
        name: String,
        showSurvey: Boolean = false,
        context: FragmentActivity? = null
    ) {
        // The activity may be null; it is handed to the service unchanged alongside the event.
        analyticsService.trackUserResearchEvent(
            ScreenViewResearchEvent(
                name,
                showSurvey
            ),
            context
        )
    }

    /**
     * Both optional fields are forwarded as given, including null.
     */
    fun sendScreenTransition(
        fromScreen: String,
        toScreen: String,
        featureName: String? = null,
        sessionId: String? = null
    ) {
        analyticsService.sendCustomEvent(
            ScreenTransitionEvent(
                fromScreen = fromScreen,
                toScreen = toScreen,
                featureName = featureName,
                sessionId = sessionId
            )
        )
    }

    /**
     * The context argument is sent as the event's featureName.
     */
    fun sendSnowplowScreenView(
        name: String,
        objectId: String? = null,
        context: String? = null
    ) {
        analyticsService.sendCustomEvent(
            ScreenViewEvent(
                screenName = name,
                objectId = objectId,
                featureName = context
            )
        )
    }
}
