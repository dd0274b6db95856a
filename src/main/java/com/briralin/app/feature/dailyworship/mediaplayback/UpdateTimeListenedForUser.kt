/*
 * Records listening time once playback is done. Story items update their listened count, and other
 * items send a completion analytics event. In every case that gets past the first check, the
 * stored user's mindTime grows by durationInSec.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItemType
import kotlin.coroutines.cancellation.CancellationException

suspend fun DailyWorshipMediaService.updateTimeListenedForUser(
    durationInSec: Int,
    currentWatchedPercentageInt: Int,
    onCompleted: (() -> Unit)?,
) {
    try {
        // With no current item, the function returns without calling onCompleted.
        val currentWorshipItem = currentWorshipItem.value ?: return
        var storyWatchTime = 0
        if (currentWorshipItem.type == WorshipItemType.STORY) {
            storyWatchTime =
                updateStoryListened.invoke(currentWorshipItem.id, durationInSec, currentWatchedPercentageInt) ?: 0
        }

        if (currentWorshipItem.type != WorshipItemType.STORY) {
            // A pause that is still open is counted through calculateAndAddPauseDuration before
            // activeListeningTime is reported.
            if (pauseStartTime > 0 && hasLongRunningAmbiance) {
                calculateAndAddPauseDuration()
            }
            dailyWorshipMediaAnalyticsManager.sendDailyWorshipDoneEvent(
                currentWorshipItem = currentWorshipItem,
                duration = activeListeningTime,
                isDailyWorshipComplete = isDailyWorshipCompleted(),
                timesListened = storyWatchTime,
                currentDailyWorshipDate = currentDailyWorshipUserSession?.sessionDate,
                appSection = appSection,
            )
        }

        userAccessor.user?.let {
            // For example, a mindTime of 300 plus a durationInSec of 45 saves and reports 345.
            val updatedUser = it.copy(mindTime = it.mindTime.plus(durationInSec))
            internalStorageManager.saveUser(updatedUser)
            userPropertyAnalyticsManager.sendUserInfo(
                mindTime = updatedUser.mindTime,
            )
        }
        onCompleted?.invoke()
    } catch (e: Exception) {
        // Every failure, cancellation included, resets isMediaStoryDurationSent. Cancellation is
        // then rethrown, and other errors still run onCompleted.
        isMediaStoryDurationSent = false
        if (e is CancellationException) throw e
        onCompleted?.invoke()
    }
}
