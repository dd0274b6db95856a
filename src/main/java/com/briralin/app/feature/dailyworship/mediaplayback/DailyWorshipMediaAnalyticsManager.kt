/*
 * Turns playback of a daily worship item into at most one start and one done analytics event per
 * item. Each event goes to the daily worship or listen analytics interactor, chosen by the item's
 * type and, for reflections, by its subtype. Both send methods call isEventSentAndTrack, which
 * records a type-and-id key in an in-memory set for each event kind, so repeat calls for the same
 * item are dropped while this instance lives. A shared flag silences both methods entirely. Start
 * handling also clears first-time flags in the storage manager.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemSubType
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

class DailyWorshipMediaAnalyticsManager(
    private val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService
) {
    /**
     * Keys of items whose start event has been sent; nothing in this class removes entries, so
     * each item gets at most one start event per instance.
     */
    private val startSentTracking = mutableSetOf<String>()
    /**
     * Kept separate from startSentTracking so that sending an item's start does not block its done
     * event.
     */
    private val doneSentTracking = mutableSetOf<String>()
    /**
     * When true, both send methods return before touching the sent-key sets. Items played while it
     * is set are therefore not recorded and can still be reported after it is cleared.
     */
    internal var areDailyWorshipEventsAlreadyLogged = false

    fun setAreDailyWorshipEventsAlreadyLogged(isLogged: Boolean) {
        areDailyWorshipEventsAlreadyLogged = isLogged
    }

    /**
     * Including the type keeps two items with the same id but different types, such as a passage
     * and a story, on separate keys.
     */
    private fun getTrackingKey(item: WorshipItem) = "${item.type}-${item.id}"

    /**
     * Test-and-set: returns whether the key was already in the set for this event kind, and adds
     * it if it was not. The first call for an item returns false and every later call returns
     * true. The key is stored before any interactor call, so the item counts as sent even if that
     * call throws.
     */
    private fun isEventSentAndTrack(event: EventType, item: WorshipItem): Boolean {
        val trackingSet = when (event) {
            EventType.START -> startSentTracking
            EventType.DONE -> doneSentTracking
        }
        val key = getTrackingKey(item)
        val isAlreadySent = trackingSet.contains(key)

        return isAlreadySent.also { alreadySent ->
            if (!alreadySent) trackingSet.add(key)
        }
    }

    /**
     * Sends the start event that matches the item's type, with "listen" as the action type.
     * isPrayerHabitRead is used only for PRAYER_HABIT, currentDailyWorshipDate only for STORY, and
     * appSection only for passages and devotionals.
     */
    fun sendDailyWorshipStartEvent(
        currentWorshipItem: WorshipItem,
        isPrayerHabitRead: Boolean,
        currentDailyWorshipDate: OffsetDateTime?,
        appSection: String? = null
    ) {
        val mode = "listen"
        // The flag is checked first, so while it is set the item is not marked; only when the flag
        // is clear does isEventSentAndTrack both check and record the key.
        if (!areDailyWorshipEventsAlreadyLogged && !isEventSentAndTrack(EventType.START, currentWorshipItem)) {
            when (currentWorshipItem.type) {
                WorshipItemType.PASSAGE -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendPassageStart(
                        id = currentWorshipItem.id,
                        name = currentWorshipItem.title,
                        actionType = mode,
                        appSection = appSection
                    )
                    // Runs only when a start event is actually sent, never for a duplicate.
                    internalStorageManager.isFirstPassageEver = false
                }

                WorshipItemType.DEVOTIONAL -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendDevotionalStart(
                        id = currentWorshipItem.id,
                        name = currentWorshipItem.title,
                        actionType = mode,
                        appSection = appSection
                    )
                    internalStorageManager.isFirstDevotionEver = false
                }

                WorshipItemType.REFLECTION -> {
                    // Only MIND and DAILY_WALK_WITH_GOD reflections send a start event; any other
                    // subtype sends none and only clears the first-reflection flag.
                    if (currentWorshipItem.subType == WorshipItemSubType.MIND) {
                        // Log analytics event
                        dailyWorshipAnalyticsInteractor.sendMindStart(
                            contentId = currentWorshipItem.id
                        )
                    } else if (currentWorshipItem.subType == WorshipItemSubType.DAILY_WALK_WITH_GOD) {
                        // Log analytics event
                        dailyWorshipAnalyticsInteractor.sendDailyWalkWithGodStart(
                            contentId = currentWorshipItem.id
                        )
                    } else {
                        internalStorageManager.isFirstReflectionEver = false
                    }
                }

                // isDwDateToday is null when no worship date is given; otherwise it is the result
                // of dateTimeService.isToday for that date.
                WorshipItemType.STORY -> {
                    // Log analytics event
                    listenAnalyticsInteractor.sendListenStart(
                        storyId = currentWorshipItem.id,
                        isDwDateToday = currentDailyWorshipDate?.let { dateTimeService.isToday(it) }
                    )
                }

                WorshipItemType.TRACK_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendMusicStart(
                        contentId = currentWorshipItem.id
                    )
                }

                WorshipItemType.EPISODE_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendCourseStart(
                        contentId = currentWorshipItem.id
                    )
                }

                // The caller's flag picks "read" over "listen" here, whereas the done event takes
                // this choice from the item itself.
                WorshipItemType.PRAYER_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendPrayerHabitStart(
                        id = currentWorshipItem.id,
                        name = currentWorshipItem.title,
                        actionType = if (isPrayerHabitRead) "read" else mode
                    )
                }
            }
        }
    }

    /**
     * Sends the done event that matches the item's type, carrying the duration, whether the whole
     * daily worship is complete, and the worship date. It does nothing for a null item, while the
     * flag is set, or after an earlier done for the same key.
     */
    fun sendDailyWorshipDoneEvent(
        currentWorshipItem: WorshipItem?,
        duration: Int,
        isDailyWorshipComplete: Boolean,
        timesListened: Int? = null,
        currentDailyWorshipDate: OffsetDateTime?,
        appSection: String? = null
    ) {
        // The null check comes before isEventSentAndTrack, so a null item never reaches key
        // building.
        if (!areDailyWorshipEventsAlreadyLogged && currentWorshipItem != null && !isEventSentAndTrack(EventType.DONE, currentWorshipItem)) {

            when (currentWorshipItem.type) {
                // Only passage and devotional done events receive appSection.
                WorshipItemType.PASSAGE -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendPassageDone(
                        id = currentWorshipItem.id,
                        type = "listen",
                        isDailyWorshipComplete = isDailyWorshipComplete,
                        appSection = appSection,
                        currentDailyWorshipDate = currentDailyWorshipDate,
                        duration = duration
                    )
                }

                WorshipItemType.DEVOTIONAL -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendDevotionalDone(
                        id = currentWorshipItem.id,
                        type = "listen",
                        isDailyWorshipComplete = isDailyWorshipComplete,
                        currentDailyWorshipDate,
                        duration = duration,
                        appSection = appSection
                    )
                }

                WorshipItemType.REFLECTION -> {
                    // Unlike the start method, every reflection subtype sends a done event here.
                    // Subtypes other than MIND and DAILY_WALK_WITH_GOD go to sendReflectionDone,
                    // which receives no id or duration.
                    if (currentWorshipItem.subType == WorshipItemSubType.MIND) {
                        // Log analytics event
                        dailyWorshipAnalyticsInteractor.sendMindDone(
                            contentId = currentWorshipItem.id,
                            duration = duration,
                            isDailyWorshipComplete = isDailyWorshipComplete,
                            currentDailyWorshipDate
                        )
                    } else if (currentWorshipItem.subType == WorshipItemSubType.DAILY_WALK_WITH_GOD) {
                        // Log analytics event
                        dailyWorshipAnalyticsInteractor.sendDailyWalkWithGodDone(
                            contentId = currentWorshipItem.id,
                            duration = duration,
                            isDailyWorshipComplete = isDailyWorshipComplete,
                            currentDailyWorshipDate
                        )
                    } else {
                        // Log analytics event
                        dailyWorshipAnalyticsInteractor.sendReflectionDone(
                            isDailyWorshipComplete,
                            currentDailyWorshipDate
                        )
                    }
                }

                WorshipItemType.STORY -> {
                    // Log analytics event
                    listenAnalyticsInteractor.sendListenDone(
                        storyId = currentWorshipItem.id,
                        duration = duration,
                        isDwDateToday = currentDailyWorshipDate?.let {
                            dateTimeService.isToday(it)
                        }
                    )
                }

                WorshipItemType.TRACK_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendMusicDone(
                        contentId = currentWorshipItem.id,
                        duration = duration,
                        isDailyWorshipComplete = isDailyWorshipComplete,
                        currentDailyWorshipDate
                    )
                }

                WorshipItemType.EPISODE_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendCourseDone(
                        contentId = currentWorshipItem.id,
                        duration = duration,
                        isDailyWorshipComplete = isDailyWorshipComplete,
                        currentDailyWorshipDate
                    )
                }

                // Read versus listen comes from the item's own isPrayerHabitRead, so it follows
                // whatever the item carries when done is sent.
                WorshipItemType.PRAYER_HABIT -> {
                    // Log analytics event
                    dailyWorshipAnalyticsInteractor.sendPrayerHabitDone(
                        id = currentWorshipItem.id,
                        type = if (currentWorshipItem.isPrayerHabitRead) "read" else "listen",
                        isDailyWorshipComplete = isDailyWorshipComplete,
                        currentDailyWorshipDate,
                        duration = duration
                    )
                }
            }

        }
    }

    /**
     * Selects which sent-key set isEventSentAndTrack consults.
     */
    enum class EventType { START, DONE }
}
