/*
 * Turns Bible reading, search, interaction and sharing activity into event objects and sends each
 * one to AnalyticsService as a custom event. Chapter identifiers are reformatted on the way in by
 * swapping periods for colons and, where a verse number is known, appending it. Reading contexts
 * are reduced to the three CONTEXT_ labels. Every public method is a single stateless send, so the
 * calls can be made in any order.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.constants.BibleAnalyticsConstants
import com.briralin.core.analytics.snowplow.events.BibleContinuationEvent
import com.briralin.core.analytics.snowplow.events.BibleEndEvent
import com.briralin.core.analytics.snowplow.events.BibleInteractionEvent
import com.briralin.core.analytics.snowplow.events.BibleSearchEvent
import com.briralin.core.analytics.snowplow.events.BibleSharedEvent
import com.briralin.core.analytics.snowplow.events.BibleStartEvent
import com.briralin.model.bible.BibleReadingContext

class BibleAnalyticsInteractor(private val analyticsService: AnalyticsService) {

    companion object {
        const val DELIMITER_PERIOD = "."
        const val DELIMITER_COLON = ":"
        const val VERSE_NUMBER_DEFAULT = 1
    }

    /**
     * Only BOOKMARK and JOURNAL have their own labels; every other reading context value is
     * reported as bible_home.
     */
    private fun getBibleStartContext(context: BibleReadingContext): String {
        return when (context) {
            BibleReadingContext.BOOKMARK -> BibleAnalyticsConstants.CONTEXT_BOOKMARK
            BibleReadingContext.JOURNAL -> BibleAnalyticsConstants.CONTEXT_JOURNAL
            else -> BibleAnalyticsConstants.CONTEXT_BIBLE_HOME
        }
    }

    /**
     * Replaces every period, then appends the verse number if present. For example, "GEN.1" with
     * verse 3 gives "GEN:1:3", "GEN.1" with a null verse gives "GEN:1", and a null chapterId gives
     * null whatever the verse.
     */
    private fun getFormattedBibleVerse(chapterId: String?, verseNumber: Int?): String? {
        return chapterId
            ?.replace(DELIMITER_PERIOD, DELIMITER_COLON)
            ?.let {
                // run yields the joined string for a non-null verse; the elvis falls back to the
                // chapter alone when the verse is null.
                verseNumber?.run {
                    "$it$DELIMITER_COLON$verseNumber"
                } ?: it
            }
    }

    /**
     * No verse number is appended here; only periods become colons, so "JHN.3.16" is sent as
     * "JHN:3:16".
     */
    private fun getFormattedNoteVerse(verse: String?): String? {
        return verse?.replace(DELIMITER_PERIOD, DELIMITER_COLON)
    }

    fun sendBibleContinuation(chapterId: String?, version: String?) {
        // A continuation always points at verse 1, so a chapterId of "GEN.2" is reported as
        // "GEN:2:1".
        analyticsService.sendCustomEvent(
            BibleContinuationEvent(
                bibleVerse = getFormattedBibleVerse(chapterId, VERSE_NUMBER_DEFAULT),
                bibleVersion = version
            )
        )
    }

    fun sendBibleEnd(chapterId: String, verseNumber: Int?, version: String?, completionPercentage: Double) {
        // completionPercentage is forwarded unchanged, with no range check or rounding here.
        analyticsService.sendCustomEvent(
            BibleEndEvent(
                bibleVerse = getFormattedBibleVerse(chapterId, verseNumber),
                bibleVersion = version,
                completionPercentage = completionPercentage
            )
        )
    }

    fun sendBibleInteraction(
        chapterId: String?,
        verseNumber: Int?,
        version: String?,
        appSection: String,
        action: String
    ) {
        analyticsService.sendCustomEvent(
            BibleInteractionEvent(
                bibleVerse = getFormattedBibleVerse(chapterId, verseNumber),
                bibleVersion = version,
                appSection = appSection,
                action = action
            )
        )
    }

    /**
     * Used when the verse comes as one note string rather than as a chapter and verse pair; a null
     * noteVerse sends a null verse.
     */
    fun sendBibleInteractionFromNote(
        noteVerse: String?,
        version: String?,
        appSection: String,
        action: String
    ) {
        analyticsService.sendCustomEvent(
            BibleInteractionEvent(
                bibleVerse = getFormattedNoteVerse(noteVerse),
                bibleVersion = version,
                appSection = appSection,
                action = action
            )
        )
    }

    /**
     * Tags default to an empty list, and the text is sent as given, even when empty.
     */
    fun sendBibleSearch(
        text: String,
        tags: List<String> = emptyList(),
        version: String? = null,
        appSection: String,
        numberOfResults: Int
    ) {
        analyticsService.sendCustomEvent(
            BibleSearchEvent(
                text = text,
                tags = tags,
                bibleVersion = version,
                appSection = appSection,
                numberOfResults = numberOfResults
            )
        )
    }

    /**
     * The verse is formatted like the other chapter-based events, while contentId is passed
     * through untouched.
     */
    fun sendBibleShared(
        chapterId: String?,
        verseNumber: Int?,
        contentId: String,
        bibleVersion: String?,
        appSection: String
    ) {
        analyticsService.sendCustomEvent(
            BibleSharedEvent(
                bibleVerse = getFormattedBibleVerse(chapterId, verseNumber),
                contentId = contentId,
                bibleVersion = bibleVersion,
                appSection = appSection
            )
        )
    }

    fun sendBibleStart(
        chapterId: String,
        verseNumber: Int?,
        version: String?,
        context: BibleReadingContext,
        completionPercentage: Double
    ) {
        // chapterId is non-null here, so the verse is only ever the chapter alone or the chapter
        // plus its verse, never null.
        analyticsService.sendCustomEvent(
            BibleStartEvent(
                bibleVerse = getFormattedBibleVerse(chapterId, verseNumber),
                bibleVersion = version,
                context = getBibleStartContext(context),
                completionPercentage = completionPercentage
            )
        )
    }
}
