/*
 * Sends feed analytics events, most of them tagged with the id of a feed session that
 * sendFeedStart opens and sendFeedEnd closes. The session lives in one mutable field, and every
 * read or write of it happens inside synchronized(this), including the event-building lambdas
 * passed to sendOrReport. A call that needs a session but comes before sendFeedStart or after
 * sendFeedEnd goes to reportMissingSession instead of the analytics service. The companion
 * functions build the events from the session they are given, or from the interactor itself when
 * they must read the clock or clear the session.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.core.analytics.snowplow.events.FeatureEngagedEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.snowplow.events.feed.FeedEndEvent
import com.briralin.core.analytics.snowplow.events.feed.FeedStartEvent
import com.briralin.core.analytics.snowplow.events.social.UserContentInteractionEvent
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.millisToSeconds
import com.briralin.util.service.DateTimeService

import io.embrace.android.embracesdk.Embrace

import java.util.UUID

/**
 * Interactor responsible to send all Feed Analytics.
 * Events are tied to the current feed session; a missing session is reported instead.
 */
class FeedAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val dateTimeService: DateTimeService,
    private val buildConfigAccessor: BuildConfigAccessor,
) {
    /**
     * Null before the first sendFeedStart and again after sendFeedEnd; a second sendFeedStart
     * replaces it without ending it.
     */
    private var currentFeedSession: FeedSession? = null

    /**
     * Read anew on each access, so a session's start and the feed end each take the
     * dateTimeService time at that moment.
     */
    private val currentTimestampMillis: Long
        get() = dateTimeService.getDateInMillis(dateTimeService.now())

    fun sendAnnotationDeleted(annotationId: String) {
        val functionName = "sendAnnotationDeleted"
        sendOrReport(functionName) { session ->
            createAnnotationDeletedEvent(annotationId, session)
        }
    }

    fun sendAnnotationLiked(annotationId: String) {
        val functionName = "sendAnnotationLiked"
        sendOrReport(functionName) { session ->
            createAnnotationLikedEvent(annotationId, session)
        }
    }

    fun sendAnnotationReported(annotationId: String) {
        val functionName = "sendAnnotationReported"
        sendOrReport(functionName) { session ->
            createAnnotationReportedEvent(annotationId, session)
        }
    }

    fun sendAnnotationUnliked(annotationId: String) {
        val functionName = "sendAnnotationUnliked"
        sendOrReport(functionName) { session ->
            createAnnotationUnlikedEvent(annotationId, session)
        }
    }

    fun sendFeedActivityScreenView() {
        sendScreenView("global_feed_activity", "global_feed")
    }

    fun sendFeedEnd() {
        val functionName = "sendFeedEnd"
        sendOrReport(functionName) { feedSession ->
            createFeedEndEvent(this, feedSession)
        }
    }

    /**
     * Needs no feed session and takes no lock, and it suspends while the flag state is fetched.
     * When the flag is off the variation is reported as control; when it is on, a null variation
     * name is sent as an empty string.
     */
    suspend fun sendFeedFeatureEngaged() {
        val isFeedOn = FeedFeatureFlag.isEnabledAsync()
        val isFeatureFlagDefaulted = FeedFeatureFlag.isDefaulted()
        val variation = if (isFeedOn) FeedFeatureFlag.getVariationName().orEmpty() else "control"
        analyticsService.sendCustomEvent(FeatureEngagedEvent(FeatureFlag.FEED.key, variation, isFeatureFlagDefaulted))
    }

    fun sendFeedScreenView() {
        sendScreenView("global_feed")
    }

    /**
     * Both steps run under the lock, so a concurrent send sees either the old session or the new
     * one with its start event already sent.
     */
    fun sendFeedStart(launchContext: String?) {
        synchronized(this) {
            val session = FeedSession(launchContext)
            analyticsService.sendCustomEvent(FeedStartEvent(session.sessionId, session.launchContext))
            currentFeedSession = session
        }
    }

    /**
     * Reports a missing session like the other session events; with the default null context the
     * screen view carries no context value.
     */
    fun sendScreenView(screenName: String, context: String? = null) {
        val functionName = "sendScreenView $screenName"
        sendOrReport(functionName) { session ->
            createScreenViewEvent(screenName, context, session)
        }
    }

    private fun createFeedSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Outside production builds the missing session throws, so the logError call after it is
     * reached only in production.
     */
    private fun reportMissingSession(functionName: String) {
        val message = "FeedAnalyticsInteractor missing FeedSession in $functionName"
        if (!buildConfigAccessor.isProduction) {
            throw Exception(message)
        }
        Embrace.getInstance().logError(message)
    }

    /**
     * The lambda runs while the lock is held, which lets createFeedEndEvent clear
     * currentFeedSession without racing other sends.
     */
    private fun sendOrReport(functionName: String, createEvent: (FeedSession) -> CustomEvent) {
        synchronized(this) {
            val session = currentFeedSession
            if (session != null) {
                analyticsService.sendCustomEvent(createEvent(session))
            } else {
                reportMissingSession(functionName)
            }
        }
    }

    /**
     * Inner, so that the one-argument constructor can draw a random UUID and the current timestamp
     * from the enclosing interactor.
     */
    inner class FeedSession(
        val sessionId: String,
        val startTimestampMillis: Long,
        val launchContext: String?,
    ) {
        constructor(launchContext: String?) : this(createFeedSessionId(), currentTimestampMillis, launchContext)
    }

    companion object {
        /**
         * The four annotation builders differ only in the action label, and each tags the event
         * with the session id.
         */
        private fun createAnnotationDeletedEvent(annotationId: String, session: FeedSession): CustomEvent {
            return UserContentInteractionEvent(
                annotationId,
                null,
                "annotation",
                "bible_hub",
                "deleted",
                "global_feed",
                session.sessionId,
            )
        }

        private fun createAnnotationLikedEvent(annotationId: String, session: FeedSession): CustomEvent {
            return UserContentInteractionEvent(
                annotationId,
                null,
                "annotation",
                "bible_hub",
                "liked",
                "global_feed",
                session.sessionId,
            )
        }

        private fun createAnnotationReportedEvent(annotationId: String, session: FeedSession): CustomEvent {
            return UserContentInteractionEvent(
                annotationId,
                null,
                "annotation",
                "bible_hub",
                "reported",
                "global_feed",
                session.sessionId,
            )
        }

        private fun createAnnotationUnlikedEvent(
            annotationId: String,
            session: FeedSession,
        ): CustomEvent {
            return UserContentInteractionEvent(
                annotationId,
                null,
                "annotation",
                "bible_hub",
                "unliked",
                "global_feed",
                session.sessionId,
            )
        }

        /**
         * Duration is now minus the session start: a session started at 10_000 ms and ended at
         * 25_000 ms gives 15_000 ms, which then goes through millisToSeconds. Because the session
         * is cleared here, inside sendOrReport's lock, any later session event reports a missing
         * session until the next sendFeedStart.
         */
        private fun createFeedEndEvent(interactor: FeedAnalyticsInteractor, feedSession: FeedSession): CustomEvent {
            val durationMillis = interactor.currentTimestampMillis - feedSession.startTimestampMillis
            val event = FeedEndEvent(feedSession.sessionId, durationMillis.millisToSeconds())
            interactor.currentFeedSession = null
            return event
        }

        private fun createScreenViewEvent(
            screenName: String,
            context: String?,
            session: FeedSession,
        ): CustomEvent {
            return ScreenViewEvent("global_feed", screenName, session.sessionId, context = context)
        }
    }
}
