/*
 * Records listen-tab analytics through AnalyticsService: explore-tab sessions, story start and
 * end, downloads, favorites, ratings and shares. sendExploreOpen creates a ListenSession with a
 * random id and a start time and stores it. sendExploreEnd reads that session, sends how long it
 * lasted and clears it. Calls must come in open-then-end order: an end with no open session is
 * logged to Embrace in production builds and thrown as an exception in other builds. Every read
 * and write of the session happens under a lock on this interactor.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.core.analytics.snowplow.events.ContentEndEvent
import com.briralin.core.analytics.snowplow.events.ContentInteractionEvent
import com.briralin.core.analytics.snowplow.events.ContentSharedEvent
import com.briralin.core.analytics.snowplow.events.ContentStartEvent
import com.briralin.core.analytics.snowplow.events.listen.ExploreEndEvent
import com.briralin.core.analytics.snowplow.events.listen.ExploreOpenEvent
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.millisToSeconds
import com.briralin.util.service.DateTimeService
import io.embrace.android.embracesdk.Embrace
import java.util.UUID

class ListenAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val dateTimeService: DateTimeService,
    private val buildConfigAccessor: BuildConfigAccessor
) {
    /**
     * Non-null only between sendExploreOpen and the next sendExploreEnd.
     */
    private var currentExploreSession: ListenSession? = null
    /**
     * Once set it stays true for the life of this instance, so sendStoryRating sends at most one
     * rating per instance, whichever story is rated.
     */
    private var isRatingSent: Boolean = false
    private var isTabFirstSelection: Boolean = true
    private var lastSelectedTag: String = "All"

    fun sendExploreEnd(exploreTabHomepageType: String) {
        sendOrReport(
            functionName = "sendExploreEnd",
            createEvent = { session ->
                session.createExploreEndEvent(exploreTabHomepageType)
            }
        )
    }

    fun sendExploreOpen(launchContext: String?, exploreTabHomepageType: String) {
        // The open event is sent and the session stored under the same lock that sendOrReport
        // takes, so an end call never sees a session whose open event has not gone out. A second
        // open without an end replaces the earlier session, and no end event is sent for the
        // replaced one.
        synchronized(this) {
            val newSession = ListenSession(launchContext = launchContext)
            analyticsService.sendCustomEvent(
                ExploreOpenEvent(
                    exploreSessionId = newSession.sessionId,
                    exploreTabHomepageType = exploreTabHomepageType,
                    launchContext = newSession.launchContext
                )
            )
            currentExploreSession = newSession
        }
    }

    /**
     * Arguments to ContentEndEvent are positional, in the same order sendMediaPlayerItemClosed
     * uses: engagement type, content id, app section, end action, "listen", and the duration as
     * text.
     */
    fun sendListenDone(
        storyId: String,
        duration: Int,
        isDwDateToday: Boolean? = null
    ): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                "mind",
                storyId,
                "mind",
                "closed",
                "listen",
                duration.toString(),
                isDwDateToday = isDwDateToday
            )
        )

        return analyticsService
    }

    fun sendListenStart(storyId: String, isDwDateToday: Boolean? = null): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentStartEvent(
                engagementType = "mind",
                contentId = storyId,
                appSection = "mind",
                action = "listen",
                isDwDateToday = isDwDateToday
            )
        )

        return analyticsService
    }

    /**
     * Only records the tag and clears the first-selection flag; no event is sent.
     */
    fun sendListenTagSelection(tagName: String) {
        lastSelectedTag = tagName
        isTabFirstSelection = false
    }

    fun sendMindDismiss() {
        analyticsService.sendEvent("InApp_Banner_Trigger_2_Mind_IT") {
            providers.add(AnalyticsProvider.ITERABLE)
        }
    }

    fun sendStoryDownloaded(storyId: String?, context: String): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = "story_downloaded",
                contentId = storyId,
                context = context,
                action = "downloaded"
            )
        )

        return analyticsService
    }

    fun sendStoryFavorite(
        isFavorite: Boolean,
        storyId: String?,
        context: String
    ): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = if (isFavorite) {
                    "story_favorited"
                } else {
                    "story_unfavorited"
                },
                contentId = storyId,
                context = context,
                action = if (isFavorite) "favorited" else "unfavorited"
            )
        )

        return analyticsService
    }

    fun sendStoryRating(rating: Int, storyId: String?, context: String) {
        if (!isRatingSent) {
            analyticsService.sendCustomEvent(
                ContentInteractionEvent(
                    interactionType = "story_rating",
                    contentId = storyId,
                    context = context,
                    action = "rated",
                    ratingNumber = rating.toString()
                )
            )
            isRatingSent = true
        }
    }

    fun sendStoryShared(contentId: String, isSharedItem: Boolean) {

        // For shared items the context is "shared_content",
        // otherwise it is "listen".
        val context: String = if (isSharedItem) {
            "shared_content"
        } else {
            "listen"
        }

        analyticsService.sendCustomEvent(
            ContentSharedEvent(
                content = "story",
                contentId = contentId,
                context = context
            )
        )
    }

    /* Listen Tab Session */
    private fun createListenSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Both the session start and its end are read from this, so the session duration is measured
     * on the DateTimeService clock.
     */
    private fun getCurrentTimestampMillis(): Long {
        return dateTimeService.getDateInMillis(dateTimeService.now())
    }

    private fun reportMissingSession(functionName: String) {
        val message = "ListenAnalyticsInteractor missing ListenSession in $functionName"
        // In production the missing session is only logged, and the calling method returns without
        // sending anything. In other builds the throw makes an out-of-order call fail immediately.
        if (buildConfigAccessor.isProduction) {
            Embrace.getInstance().logError(message)
        } else {
            throw Exception(message)
        }
    }

    /**
     * Runs createEvent only when a session exists, so a builder such as createExploreEndEvent can
     * use the session and clear the field without a null check.
     */
    private fun sendOrReport(
        functionName: String,
        createEvent: (ListenSession) -> CustomEvent
    ) {
        synchronized(this) {
            val session = currentExploreSession
            if (session != null) {
                analyticsService.sendCustomEvent(createEvent(session))
            } else {
                reportMissingSession(functionName = functionName)
            }
        }
    }

    private fun ListenSession.createExploreEndEvent(exploreTabHomepageType: String): CustomEvent {
        // Example: a session started at 1,000,000 ms and ending at 1,095,500 ms spends 95,500 ms,
        // which millisToSeconds then converts to a Long count of seconds.
        val timeSpentMilliseconds = getCurrentTimestampMillis() - startTimestampMillis
        val timeSpentSeconds: Long = timeSpentMilliseconds.millisToSeconds()
        val endEvent = ExploreEndEvent(
            exploreSessionId = sessionId,
            exploreTabHomepageType = exploreTabHomepageType,
            sessionDurationSeconds = timeSpentSeconds
        )
        // Clearing the field here, while sendOrReport still holds the lock, ends the session: a
        // second sendExploreEnd finds null and is reported as missing.
        currentExploreSession = null
        return endEvent
    }

    /**
     * Declared inner so that its secondary constructor can call the interactor's id and clock
     * helpers.
     */
    inner class ListenSession(
        val sessionId: String,
        val startTimestampMillis: Long,
        val launchContext: String?
    ) {
        /**
         * Used by sendExploreOpen; fills in a fresh random UUID and the current time.
         */
        constructor(launchContext: String?) : this(
            sessionId = createListenSessionId(),
            startTimestampMillis = getCurrentTimestampMillis(),
            launchContext = launchContext,
        )
    }
}
