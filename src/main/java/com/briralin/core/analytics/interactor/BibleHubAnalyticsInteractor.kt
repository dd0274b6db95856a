/*
 * Records analytics events for one Bible Hub visit, tying each event to a session that
 * sendBibleHubStart opens and sendBibleHubEnd closes. The start call builds a BibleHubSession with
 * a random id and a start time, sends the start event, then stores the session. Every other send
 * method goes through sendOrReport, which hands the stored session to a lambda that builds the
 * event. A call made with no session open sends nothing and is reported instead: it throws outside
 * production and is logged to Embrace in production. The end event clears the session, so
 * interaction and screen events must fall between a start and an end.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.snowplow.events.biblehub.BibleHubEndEvent
import com.briralin.core.analytics.snowplow.events.biblehub.BibleHubStartEvent
import com.briralin.core.analytics.snowplow.events.social.UserContentInteractionEvent
import com.briralin.core.analytics.snowplow.events.social.UserContentPostedEvent
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.millisToSeconds
import com.briralin.util.service.DateTimeService
import io.embrace.android.embracesdk.Embrace
import java.util.UUID

class BibleHubAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val dateTimeService: DateTimeService,
    private val buildConfigAccessor: BuildConfigAccessor,
) {
    /**
     * Groups the three range strings that sendBibleHubStart copies field by field into the start
     * event; nothing here checks their format or that the start comes before the end.
     */
    data class BibleHubRange(
        val rangeType: String,
        val startRange: String,
        val endRange: String,
    )

    /**
     * The open session, or null before the first start and after each end; a send made while it is
     * null reaches reportMissingSession instead of the analytics service.
     */
    private var currentBibleHubSession: BibleHubSession? = null

    /**
     * A new random UUID string for each session, so two sessions started back to back still get
     * different ids.
     */
    private fun createBibleHubSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Annotation events set no parentObjectId, unlike the comment and reply events below;
     * annotations are the top level of the objects tracked here.
     */
    fun sendAnnotationDeleted(annotationId: String) {
        sendOrReport(
            functionName = "sendAnnotationDeleted",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = annotationId,
                    objectType = "annotation",
                    featureDomain = "bible_hub",
                    action = "deleted",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * Liked and unliked are sent as separate actions on the same event type, so a like followed by
     * an unlike produces two events, not a net count.
     */
    fun sendAnnotationLiked(annotationId: String) {
        sendOrReport(
            functionName = "sendAnnotationLiked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = annotationId,
                    objectType = "annotation",
                    featureDomain = "bible_hub",
                    action = "liked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * mediaType and contentTypeBeingPostedOn pass through unchanged; only the object type, feature
     * domain and session id are filled in here.
     */
    fun sendAnnotationPosted(
        annotationId: String,
        mediaType: Int,
        contentTypeBeingPostedOn: String,
    ) {
        sendOrReport(
            functionName = "sendAnnotationPosted",
            createEvent = {
                UserContentPostedEvent(
                    objectId = annotationId,
                    objectType = "annotation",
                    contentTypeBeingPostedOn = contentTypeBeingPostedOn,
                    featureDomain = "bible_hub",
                    mediaType = mediaType,
                    sessionId = it.sessionId
                )
            }
        )
    }

    fun sendAnnotationReported(annotationId: String) {
        sendOrReport(
            functionName = "sendAnnotationReported",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = annotationId,
                    objectType = "annotation",
                    featureDomain = "bible_hub",
                    action = "reported",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendAnnotationUnliked(annotationId: String) {
        sendOrReport(
            functionName = "sendAnnotationUnliked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = annotationId,
                    objectType = "annotation",
                    featureDomain = "bible_hub",
                    action = "unliked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * The duration is the current time minus the session's start time. For example, a session
     * stored with start 1,000,000 ms and ended at 1,090,000 ms gives 90,000 ms, which is passed to
     * millisToSeconds.
     */
    fun sendBibleHubEnd() {
        // The session is cleared inside the lambda, after the event is built from it, so a second
        // end call with no new start finds no session and is reported as missing rather than
        // sending another end event.
        sendOrReport(
            functionName = "sendBibleHubEnd",
            createEvent = {
                val durationMillis = getCurrentTimestampMillis() - it.startTimestampMillis
                val event = BibleHubEndEvent(
                    bibleHubSessionId = it.sessionId,
                    sessionDurationSeconds = durationMillis.millisToSeconds()
                )
                currentBibleHubSession = null
                event
            }
        )
    }

    /**
     * Calling this while a session is open replaces that session; no end event is sent for the old
     * one.
     */
    fun sendBibleHubStart(
        range: BibleHubRange,
        launchContext: String
    ) {
        // The session is built first so the start event can carry its id; its start time is read
        // here through getCurrentTimestampMillis.
        val session = BibleHubSession(launchContext = launchContext)
        analyticsService.sendCustomEvent(
            BibleHubStartEvent(
                bibleHubSessionId = session.sessionId,
                rangeType = range.rangeType,
                startRange = range.startRange,
                endRange = range.endRange,
                launchContext = launchContext
            )
        )
        // Stored only after sendCustomEvent returns, so if that call throws, no session is kept
        // and later sends are reported as missing.
        currentBibleHubSession = session
    }

    /**
     * Comment events put the comment id in objectId and its annotation id in parentObjectId.
     */
    fun sendCommentDeleted(annotationId: String, commentId: String) {
        sendOrReport(
            functionName = "sendCommentDeleted",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = commentId,
                    parentObjectId = annotationId,
                    objectType = "comment",
                    featureDomain = "bible_hub",
                    action = "deleted",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendCommentLiked(annotationId: String, commentId: String) {
        sendOrReport(
            functionName = "sendCommentLiked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = commentId,
                    parentObjectId = annotationId,
                    objectType = "comment",
                    featureDomain = "bible_hub",
                    action = "liked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * Same parent and child layout as the other comment events, plus the posted fields passed
     * through unchanged.
     */
    fun sendCommentPosted(
        annotationId: String,
        commentId: String,
        mediaType: Int,
        contentTypeBeingPostedOn: String
    ) {
        sendOrReport(
            functionName = "sendCommentPosted",
            createEvent = {
                UserContentPostedEvent(
                    objectId = commentId,
                    parentObjectId = annotationId,
                    objectType = "comment",
                    contentTypeBeingPostedOn = contentTypeBeingPostedOn,
                    featureDomain = "bible_hub",
                    mediaType = mediaType,
                    sessionId = it.sessionId
                )
            }
        )
    }

    fun sendCommentReported(annotationId: String, commentId: String) {
        sendOrReport(
            functionName = "sendCommentReported",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = commentId,
                    parentObjectId = annotationId,
                    objectType = "comment",
                    featureDomain = "bible_hub",
                    action = "reported",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendCommentUnliked(annotationId: String, commentId: String) {
        sendOrReport(
            functionName = "sendCommentUnliked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = commentId,
                    parentObjectId = annotationId,
                    objectType = "comment",
                    featureDomain = "bible_hub",
                    action = "unliked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * Reply events go one level below comments: the reply id is objectId and the comment id is
     * parentObjectId.
     */
    fun sendReplyDeleted(commentId: String, replyId: String) {
        sendOrReport(
            functionName = "sendReplyDeleted",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = replyId,
                    parentObjectId = commentId,
                    objectType = "reply",
                    featureDomain = "bible_hub",
                    action = "deleted",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendReplyLiked(commentId: String, replyId: String) {
        sendOrReport(
            functionName = "sendReplyLiked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = replyId,
                    parentObjectId = commentId,
                    objectType = "reply",
                    featureDomain = "bible_hub",
                    action = "liked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendReplyPosted(
        commentId: String,
        replyId: String,
        mediaType: Int,
        contentTypeBeingPostedOn: String,
    ) {
        sendOrReport(
            functionName = "sendReplyPosted",
            createEvent = {
                UserContentPostedEvent(
                    objectId = replyId,
                    parentObjectId = commentId,
                    objectType = "reply",
                    contentTypeBeingPostedOn = contentTypeBeingPostedOn,
                    featureDomain = "bible_hub",
                    mediaType = mediaType,
                    sessionId = it.sessionId
                )
            }
        )
    }

    fun sendReplyReported(commentId: String, replyId: String) {
        sendOrReport(
            functionName = "sendReplyReported",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = replyId,
                    parentObjectId = commentId,
                    objectType = "reply",
                    featureDomain = "bible_hub",
                    action = "reported",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    fun sendReplyUnliked(commentId: String, replyId: String) {
        sendOrReport(
            functionName = "sendReplyUnliked",
            createEvent = {
                UserContentInteractionEvent(
                    objectId = replyId,
                    parentObjectId = commentId,
                    objectType = "reply",
                    featureDomain = "bible_hub",
                    action = "unliked",
                    sessionId = it.sessionId,
                )
            }
        )
    }

    /**
     * The screen name is added to the reported function name, so a missing-session report shows
     * which screen was viewed; the event also carries the launch context stored at start.
     */
    fun sendScreenView(screenName: String) {
        sendOrReport(
            functionName = "sendScreenView $screenName",
            createEvent = {
                ScreenViewEvent(
                    featureName = "bible_hub",
                    screenName = screenName,
                    sessionId = it.sessionId,
                    context = it.launchContext
                )
            }
        )
    }

    /**
     * Both the session start time and the end time come from this one source, so the difference
     * taken in sendBibleHubEnd compares values from the same clock.
     */
    private fun getCurrentTimestampMillis(): Long {
        return dateTimeService.getDateInMillis(dateTimeService.now())
    }

    // Fails loudly outside production, only logs in production.
    private fun reportMissingSession(functionName: String) {
        val errorMessage = "BibleHubAnalyticsInteractor missing BibleHubSession in $functionName"
        if (buildConfigAccessor.isProduction) {
            Embrace.getInstance().logError(errorMessage)
        } else {
            // Outside production this exception propagates out of whichever send method was
            // called, up to its caller.
            throw Exception(errorMessage)
        }
    }

    /**
     * The lambda runs only when a session exists and receives that session, so event builders can
     * read its id, launch context and start time without null checks.
     */
    private fun sendOrReport(functionName: String, createEvent: (BibleHubSession) -> CustomEvent) {
        // Copied into a local because a mutable property cannot be smart cast; the null check and
        // the lambda then use the same session object.
        val currentBibleHubSession = currentBibleHubSession
        if (currentBibleHubSession != null) {
            analyticsService.sendCustomEvent(createEvent(currentBibleHubSession))
        } else {
            reportMissingSession(functionName)
        }
    }

    /**
     * Declared inner so its secondary constructor can call the outer class's
     * createBibleHubSessionId and getCurrentTimestampMillis.
     */
    inner class BibleHubSession(
        val sessionId: String,
        val startTimestampMillis: Long,
        val launchContext: String,
    ) {
        /**
         * Fills in a fresh id and the current time; the primary constructor lets a caller supply
         * all three values.
         */
        constructor(launchContext: String) : this(
            createBibleHubSessionId(),
            getCurrentTimestampMillis(),
            launchContext
        )
    }
}
