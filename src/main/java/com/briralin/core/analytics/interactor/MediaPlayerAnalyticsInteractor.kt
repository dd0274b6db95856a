/*
 * Reports media player analytics through AnalyticsService: item start and end, favorites, list
 * opens, casting, loop choice and shares, plus a dismiss event sent with the Iterable provider.
 * sendMediaPlayerItemStart and sendMediaPlayerItemDone both derive an engagement label, an app
 * section and a launch context id from the item and the caller's flags. Start sends these values
 * as a ContentStartEvent; Done passes them to sendMediaPlayerItemClosed, which sends a
 * ContentEndEvent. Keep the two derivations in step so that the start and the end of one play
 * carry matching labels.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsProvider
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ContentEndEvent
import com.briralin.core.analytics.snowplow.events.ContentInteractionEvent
import com.briralin.core.analytics.snowplow.events.ContentSharedEvent
import com.briralin.core.analytics.snowplow.events.ContentStartEvent
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.model.listen.course.Episode

class MediaPlayerAnalyticsInteractor(
    private val analyticsService: AnalyticsService
) {
    fun sendItemDismiss() {
        // The builder block adds Iterable to the event's providers.
        analyticsService.sendEvent("InApp_Banner_Trigger_3_Music_IT") {
            providers.add(AnalyticsProvider.ITERABLE)
        }
    }

    /**
     * Returns the same service, so a caller can chain another call on it.
     */
    fun sendItemFavorited(isFavorite: Boolean, id: String): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = if (isFavorite) {
                    "playlist_track_favorited"
                } else {
                    "playlist_track_unfavorited"
                },
                contentId = id,
                action = if (isFavorite) "favorited" else "unfavorited"
            )
        )
        return analyticsService
    }

    /**
     * The caller's eventName becomes the interaction type, and the action is always "opened".
     */
    fun sendItemListOpened(
        eventName: String,
        context: String,
        id: String,
        subsection: String? = null
    ): AnalyticsService {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = eventName,
                contentId = id,
                context = context,
                subsection = subsection,
                action = "opened"
            )
        )
        return analyticsService
    }

    /**
     * Only the interaction type is set; the content id and context are left to the event's
     * defaults.
     */
    fun sendMediaPlayerItemCastConnected(content: String) {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = content
            )
        )
    }

    fun sendMediaPlayerItemClosed(
        item: MediaPlayerItem?,
        engagementType: String,
        appSection: String,
        isCompleted: Boolean,
        duration: Int,
        launchContextId: String? = null
    ) {
        // A null item is still reported, with an empty content id. Positional arguments:
        // engagement type, content id, app section, "completed" or "closed", "listen", the
        // duration as text, and the launch context id.
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                engagementType,
                item?.id ?: "",
                appSection,
                if (isCompleted) "completed" else "closed",
                "listen",
                duration.toString(),
                launchContextId
            )
        )
    }

    fun sendMediaPlayerItemDone(
        item: MediaPlayerItem,
        durationInSeconds: Int,
        isPartOfDailyWorship: Boolean,
        isFromTodayTab: Boolean? = null,
        launchContextIdForAnalytics: String? = null,
        isCompleted: Boolean
    ): AnalyticsService {

        // The item's own launch context wins; without one, an Episode is labelled "courses" and
        // any other item "music".
        val launchContext = item.launchContextForAnalytics
            ?: run {
                if (item is Episode) {
                    "courses"
                } else {
                    "music"
                }
            }

        // The first match wins, so daily worship or the Today tab gives "today" even for an
        // Episode. For example, an Episode with isFromTodayTab true gives "today", but with false
        // or null gives "courses". A null isFromTodayTab counts as false.
        val section = when {
            isPartOfDailyWorship -> "today"

            isFromTodayTab == true ->
                "today"

            item is Episode ->
                "courses"

            else -> "music"
        }

        // An id passed in by the caller overrides the one stored on the item; the result may still
        // be null.
        val lcId = launchContextIdForAnalytics ?: item.launchContextIdForAnalytics

        sendMediaPlayerItemClosed(
            item = item,
            engagementType = launchContext,
            appSection = section,
            isCompleted = isCompleted,
            duration = durationInSeconds,
            launchContextId = lcId
        )
        return analyticsService
    }

    /**
     * Like the cast event, this uses the caller's content string as the interaction type and sets
     * no action.
     */
    fun sendMediaPlayerItemLoopSelected(
        content: String,
        contentId: String?,
        context: String
    ) {
        analyticsService.sendCustomEvent(
            ContentInteractionEvent(
                interactionType = content,
                contentId = contentId,
                context = context
            )
        )
    }

    /**
     * The caller's contentType is sent in the event's context field.
     */
    fun sendMediaPlayerItemShared(content: String, contentId: String, contentType: String) {
        analyticsService.sendCustomEvent(
            ContentSharedEvent(
                content = content,
                contentId = contentId,
                context = contentType
            )
        )
    }

    fun sendMediaPlayerItemStart(
        item: MediaPlayerItem,
        isPartOfDailyWorship: Boolean,
        isFromTodayTab: Boolean? = null,
        launchContextIdForAnalytics: String? = null,
        startTime: Long
    ): AnalyticsService {

        // Same fallback as sendMediaPlayerItemDone: the item's own launch context first, otherwise
        // "courses" for an Episode and "music" for any other item.
        val subtask = item.launchContextForAnalytics ?: run {
            if (item is Episode) "courses"
            else "music"
        }
        val type = item.id
        // Same order of cases as sendMediaPlayerItemDone; daily worship and the Today tab take
        // precedence over the Episode check.
        val section = when {
            isPartOfDailyWorship -> "today"

            isFromTodayTab == true ->
                "today"

            item is Episode -> "courses"
            else -> "music"
        }

        val engagementType = "listen"
        val lcId = launchContextIdForAnalytics ?: item.launchContextIdForAnalytics

        // Values land in fields under different names: subtask goes to engagementType, the item id
        // to contentId, section to appSection, and "listen" to action. Keep this mapping in step
        // with ContentStartEvent, not with the local names. startTime is sent as text.
        analyticsService.sendCustomEvent(
            ContentStartEvent(
                engagementType = subtask,
                contentId = type,
                appSection = section,
                action = engagementType,
                timeInSeconds = startTime.toString(),
                launchContextId = lcId
            )
        )
        return analyticsService
    }
}
