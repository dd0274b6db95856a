/*
 * Turns daily worship activity (quotes, music, mind, course, walk-with-God audio, prayer habits,
 * passages, devotionals, topical Bible journeys, sharing and backgrounds) into events sent through
 * AnalyticsService, most tagged with whether the provider's current daily worship date is today.
 * Keyed start events pass through isStartEventSentAndTrack, so each key yields at most one start
 * event per interactor instance. Most "done" methods end with sendDailyWorshipDone, which uses the
 * storage manager so that a streak-update user property goes out only once per worship date.
 */
package com.briralin.core.analytics.interactor

import androidx.fragment.app.FragmentActivity

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ContentEndEvent
import com.briralin.core.analytics.snowplow.events.ContentInteractionEvent
import com.briralin.core.analytics.snowplow.events.ContentSharedEvent
import com.briralin.core.analytics.snowplow.events.ContentStartEvent
import com.briralin.core.analytics.snowplow.events.CoreCompleteEvent
import com.briralin.core.analytics.snowplow.events.TodayCompleteEvent
import com.briralin.core.analytics.sprig.events.SimpleUserResearchEvent
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime

class DailyWorshipAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
    private val currentDailyWorshipDateProvider: CurrentDailyWorshipDateProvider
) {

    companion object {
        /**
         * Sections for which passage and devotional events carry the today flag; isDwDateTodayFor
         * returns null for any other section.
         */
        private val TODAY_TAB_APP_SECTIONS = setOf("today", "topical_bible_journey")
    }

    /**
     * True only until the first sendBackgroundChange call, which flips it without sending, so only
     * later calls produce events.
     */
    private var isInitialBackgroundChange = true

    /**
     * Keys combine a content-type prefix with an id or name, such as "music: abc". They live only
     * in memory and nothing shown removes them, so duplicates are suppressed for the lifetime of
     * this instance.
     */
    private val startSentTracking: MutableSet<String> = mutableSetOf()

    /**
     * Unlike most methods here, the today flag comes from the caller and is null when omitted.
     */
    fun sendSharedContent(content: String, contentId: String, context: String, isDwDateToday: Boolean? = null) {
        analyticsService.sendCustomEvent(
            ContentSharedEvent(content, contentId, context, isDwDateToday)
        )
    }

    /**
     * Goes to the user research tracker rather than sendCustomEvent: isCoreOnly true gives
     * "core_complete", false gives "today_complete", always with the survey enabled and the
     * activity passed along.
     */
    fun trackAndPresentDWComplete(context: FragmentActivity, isCoreOnly: Boolean) {
        analyticsService.trackUserResearchEvent(
            SimpleUserResearchEvent(
                eventName = if (isCoreOnly) "core_complete" else "today_complete",
                showSurvey = true
            ),
            context
        )
    }

    /**
     * habitsCount is forwarded as is, null included; the today flag is read from the provider at
     * call time.
     */
    fun sendCoreHabitsComplete(dailySessionId: String, habitsCount: Int?) {
        analyticsService.sendCustomEvent(
            CoreCompleteEvent(dailySessionId, habitsCount, isDwDateToday())
        )
    }

    fun sendTodayComplete(dailySessionId: String, habitsCount: Int?) {
        analyticsService.sendCustomEvent(
            TodayCompleteEvent(dailySessionId, habitsCount, isDwDateToday())
        )
    }

    /**
     * Because of apply, this returns the AnalyticsService, not Unit; quote starts skip the
     * start-event deduplication.
     */
    fun sendDailyQuoteStart(id: String) = analyticsService.apply {
        sendCustomEvent(
            ContentStartEvent(
                engagementType = "quote",
                contentId = id,
                appSection = "today",
                action = "read",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    fun sendDailyQuoteDone(id: String) = analyticsService.apply {
        sendCustomEvent(
            ContentEndEvent(
                engagementType = "quote",
                contentId = id,
                appSection = "today",
                closedOrCompleted = "completed",
                action = "read",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    fun sendMusicStart(contentId: String) {
        val trackingKey = "music: $contentId"
        // Only the first call per content id sends; a second sendMusicStart("abc") finds "music:
        // abc" already recorded and does nothing.
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "music",
                    contentId = contentId,
                    appSection = "today",
                    action = "listen",
                    isDwDateToday = isDwDateToday()
                )
            )
        }
    }

    /**
     * The Int duration is sent as a string, e.g. 95 becomes "95"; the end event itself is never
     * deduplicated.
     */
    fun sendMusicDone(contentId: String, duration: Int, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "music",
                contentId = contentId,
                appSection = "today",
                closedOrCompleted = "closed",
                action = "listen",
                duration = duration.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
        // Runs after the end event and may update the streak property, but only when a date is
        // given and the day is complete.
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    fun sendMindStart(contentId: String) {
        val trackingKey = "mind: $contentId"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "mind",
                    contentId = contentId,
                    appSection = "today",
                    action = "listen",
                    isDwDateToday = isDwDateToday()
                )
            )
        }
    }

    fun sendMindDone(contentId: String, duration: Int, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "mind",
                contentId = contentId,
                appSection = "today",
                closedOrCompleted = "closed",
                action = "listen",
                duration = duration.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    fun sendCourseStart(contentId: String) {
        val trackingKey = "course: $contentId"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "course",
                    contentId = contentId,
                    appSection = "today",
                    action = "listen",
                    isDwDateToday = isDwDateToday()
                )
            )
        }
    }

    fun sendCourseDone(contentId: String, duration: Int, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "course",
                contentId = contentId,
                appSection = "today",
                closedOrCompleted = "closed",
                action = "listen",
                duration = duration.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    fun sendDailyWalkWithGodStart(contentId: String) {
        // The key prefix "DWWG" is separate from the other prefixes, so the same contentId used
        // for music and walk-with-God still gets one start event each.
        val trackingKey = "DWWG: $contentId"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "dwwg",
                    contentId = contentId,
                    appSection = "today",
                    action = "listen",
                    isDwDateToday = isDwDateToday()
                )
            )
        }
    }

    fun sendDailyWalkWithGodDone(contentId: String, duration: Int, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "dwwg",
                contentId = contentId,
                appSection = "today",
                closedOrCompleted = "closed",
                action = "listen",
                duration = duration.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    fun sendPrayerHabitStart(id: String, name: String, actionType: String) {
        // The key uses name, not id, so two habits sharing a name share one start event, while one
        // id under two names sends twice.
        val trackingKey = "prayer_habit: $name"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "prayer_habit",
                    contentId = id,
                    appSection = "today",
                    action = actionType,
                    isDwDateToday = isDwDateToday()
                )
            )
        }
    }

    /**
     * duration is optional; when omitted, Kotlin's nullable toString makes the event field the
     * text "null".
     */
    fun sendPrayerHabitDone(id: String, type: String, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?, duration: Int? = null) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "prayer_habit",
                contentId = id,
                appSection = "today",
                closedOrCompleted = "closed",
                action = type,
                duration = duration.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    /**
     * A null appSection is treated as "today" for both the field and the flag; e.g. appSection
     * "search" sends "search" with a null today flag.
     */
    fun sendPassageStart(id: String, name: String, actionType: String, appSection: String? = null) {
        val trackingKey = "passage: $name"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "passage",
                    contentId = id,
                    appSection = appSection ?: "today",
                    action = actionType,
                    isDwDateToday = isDwDateTodayFor(appSection ?: "today")
                )
            )
        }
    }

    /**
     * appSection comes before currentDailyWorshipDate here but after duration in
     * sendDevotionalDone, so positional calls differ between the two.
     */
    fun sendPassageDone(id: String, type: String, isDailyWorshipComplete: Boolean, appSection: String? = null, currentDailyWorshipDate: OffsetDateTime?, duration: Int? = null) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "passage",
                contentId = id,
                appSection = appSection ?: "today",
                closedOrCompleted = "closed",
                action = type,
                duration = duration.toString(),
                isDwDateToday = isDwDateTodayFor(appSection ?: "today")
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    /**
     * Navigation events are not deduplicated; every tap sends one.
     */
    fun sendPassageNavigationNext(id: String) = analyticsService.apply {
        sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "passage_navigation",
                contentId = id,
                action = "next",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    fun sendPassageNavigationBack(id: String) = analyticsService.apply {
        sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "passage_navigation",
                contentId = id,
                action = "back",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    /**
     * id may be null and is forwarded unchanged; this one returns Unit while the closed
     * counterpart returns the service.
     */
    fun sendPassageContextOpened(id: String?) {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "passage_context_opened",
                contentId = id,
                action = "opened",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    fun sendPassageContextClosed(id: String?) = analyticsService.apply {
        sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "passage_context_closed",
                contentId = id,
                action = "closed",
                isDwDateToday = isDwDateToday()
            )
        )
    }

    fun sendDevotionalStart(id: String, name: String, actionType: String, appSection: String? = null) {
        val trackingKey = "devotional: $name"
        if (!isStartEventSentAndTrack(trackingKey)) {
            analyticsService.sendCustomEvent(
                ContentStartEvent(
                    engagementType = "devotional",
                    contentId = id,
                    appSection = appSection ?: "today",
                    action = actionType,
                    isDwDateToday = isDwDateTodayFor(appSection ?: "today")
                )
            )
        }
    }

    fun sendDevotionalDone(id: String, type: String, isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?, duration: Int? = null, appSection: String? = null) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "devotional",
                contentId = id,
                appSection = appSection ?: "today",
                closedOrCompleted = "closed",
                action = type,
                duration = duration.toString(),
                isDwDateToday = isDwDateTodayFor(appSection ?: "today")
            )
        )
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)
    }

    /**
     * Sends no content event of its own; it only runs the once-per-date completion check.
     */
    fun sendReflectionDone(isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) =
        sendDailyWorshipDone(isDailyWorshipComplete, currentDailyWorshipDate)

    /**
     * The rating is sent as a string, e.g. 4 becomes "4".
     */
    fun sendNarratorRated(id: String, rating: Int) {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "daily_habit_rating",
                contentId = id,
                action = "rated",
                ratingNumber = rating.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
    }

    /**
     * The builder lambda restricts this named event to the Iterable provider.
     */
    fun sendDailyWorshipDismiss() {
        analyticsService.sendEvent("InApp_Banner_Trigger_1_IT") {
            providers.add(AnalyticsProvider.ITERABLE)
        }
    }

    /**
     * A null date returns before any read or write. Otherwise the date becomes a day key; if the
     * day is complete and that key is not yet marked, the streak timestamp is sent and the key
     * marked, so a second call for the same date sends nothing.
     */
    private fun sendDailyWorshipDone(isDailyWorshipComplete: Boolean, currentDailyWorshipDate: OffsetDateTime?) {
        if (currentDailyWorshipDate == null) return

        val formattedDate = getFormattedDateForAnalyticsParam(currentDailyWorshipDate)
        val isAlreadyLogged = internalStorageManager.isDailyWorshipCompletionLogged(formattedDate)

        if (isDailyWorshipComplete && !isAlreadyLogged) {
            // The property gets the current time of the call, not the worship date.
            val lastUpdate = dateTimeService.now()
            analyticsService.sendUserProperty {
                param("current_streak_last_update", lastUpdate)
            }

            // Marking after sending keeps this branch from running again for the same day key.
            internalStorageManager.setIsDailyWorshipCompletionLogged(true, formattedDate)
        }
    }

    private fun getFormattedDateForAnalyticsParam(date: OffsetDateTime): String {
        // A day-level pattern makes every completion on the same calendar date share one storage
        // flag, whatever the time or offset.
        return dateTimeService.getDateFormatted(date, "yyyy-MM-dd")
    }

    /**
     * The first call only clears the flag, even if a theme is given; from the second call on, each
     * call sends one event.
     */
    fun sendBackgroundChange(context: String, backgroundTheme: String?, isDwDateToday: Boolean? = null) {
        if (!isInitialBackgroundChange) {
            analyticsService.sendCustomEvent(
                ContentInteractionEvent(
                    interactionType = "background_changed",
                    contentId = backgroundTheme,
                    context = context,
                    action = "changed",
                    isDwDateToday = isDwDateToday
                )
            )
        }
        isInitialBackgroundChange = false
    }

    /**
     * Null when the provider has no current date; otherwise whether that date is today per
     * dateTimeService.
     */
    private fun isDwDateToday(): Boolean? {
        return currentDailyWorshipDateProvider.currentDailyWorshipDate?.let {
            dateTimeService.isToday(it)
        }
    }

    /**
     * Examples: "today" or "topical_bible_journey" return the provider-based flag; "library"
     * returns null, even though isDwDateToday is still evaluated first.
     */
    private fun isDwDateTodayFor(appSection: String): Boolean? {
        val todayDateDW = isDwDateToday()

        return when (appSection) {
            in TODAY_TAB_APP_SECTIONS -> todayDateDW

            else -> null
        }
    }

    // Returns whether a start event was already sent for the key, recording it if not.
    private fun isStartEventSentAndTrack(key: String): Boolean {
        val isAlreadySent = startSentTracking.contains(key)
        if (!isAlreadySent) {
            startSentTracking.add(key)
        }
        return isAlreadySent
    }

    /**
     * Mapped to the closedOrCompleted values in sendBibleJourneyEnd.
     */
    enum class BibleJourneyCloseType { DISMISS, COMPLETE_CTA }

    /**
     * The action field carries the passage count as text, e.g. a journey with 5 passages sends
     * "5"; this start is not deduplicated.
     */
    fun sendBibleJourneyStart(bibleJourney: BibleJourney) {
        analyticsService.sendCustomEvent(
            ContentStartEvent(
                engagementType = "topical_bible_journey",
                contentId = bibleJourney.id,
                appSection = "today",
                action = bibleJourney.passages.size.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
    }

    /**
     * Unlike the other end methods, this runs no daily completion check; action holds completed
     * passages, e.g. 3 becomes "3".
     */
    fun sendBibleJourneyEnd(bibleJourney: BibleJourney, type: BibleJourneyCloseType, countCompletedPassages: Int) {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType = "topical_bible_journey",
                contentId = bibleJourney.id,
                appSection = "today",
                closedOrCompleted = when (type) {
                    // The when covers both enum values, so adding a close type requires a new
                    // branch here.
                    BibleJourneyCloseType.DISMISS -> "closed"
                    BibleJourneyCloseType.COMPLETE_CTA -> "completed"
                },
                action = countCompletedPassages.toString(),
                isDwDateToday = isDwDateToday()
            )
        )
    }
}
