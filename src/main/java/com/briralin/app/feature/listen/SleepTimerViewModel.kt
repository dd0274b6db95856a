/*
 * Runs a sleep timer against the ExoPlayer passed in through updateMediaItem. startSleepTimer
 * builds a CountDownTimer from the fixed length in sleepTimerCountDown, or from the time left in
 * the current item when that value is -1, and publishes the remaining milliseconds on each tick. A
 * player listener saves the remaining time when playback stops and restarts the countdown from it
 * when playback resumes. cancelTimer clears all timer state, and the collector calls it when the
 * media type changes.
 */
package com.briralin.app.feature.listen

import android.os.CountDownTimer
import androidx.annotation.OptIn
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@OptIn(UnstableApi::class)
class SleepTimerViewModel : ViewModel() {

    private var newMediaItemType: String? = null
    private var oldMediaItemType: String? = null
    var sleepTimer: CountDownTimer? = null
    /**
     * Requested length in milliseconds; cancelTimer resets it to 0.
     */
    val sleepTimerCountDown = MutableStateFlow(0L)
    /**
     * Milliseconds left, as written by onTick; cancelTimer sets it back to null.
     */
    val countDownRemainingDuration = MutableStateFlow<Long?>(null)
    /**
     * Time saved on pause; startSleepTimer resumes from it only while it is positive, then clears
     * it.
     */
    var countDownPausedDuration: Long? = 0
    private val _mediaItem = MutableStateFlow<ExoPlayer?>(null)
    val mediaItem: Flow<ExoPlayer?> = _mediaItem.asSharedFlow()
    val timerActive = MutableStateFlow(false)
    /**
     * One shared instance, so updateMediaItem can remove from the old player exactly the listener
     * it added.
     */
    private val mediaItemListener by lazy {
        createMediaItemListener()
    }

    init {
        _mediaItem.onEach {
            // The type set by the last updateMediaItem is compared with the one recorded on the
            // previous emission.
            if (newMediaItemType != oldMediaItemType) {
                cancelTimer()
            }
            if (it != null && timerActive.value && sleepTimerCountDown.value == -1L) {
                cancelTimer()
            }
            oldMediaItemType = newMediaItemType
        }.launchIn(viewModelScope)
        currentMediaItem?.addListener(mediaItemListener)
    }

    private fun createMediaItemListener(): Player.Listener =
        object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    val pausedDuration = countDownPausedDuration
                    // After cancelTimer this is null, so resuming playback does not start a new
                    // timer.
                    if (pausedDuration != null && pausedDuration > 0 && timerActive.value) {
                        startSleepTimer()
                    }
                } else {
                    // Saves the remaining time before cancelling, because a CountDownTimer cannot
                    // be paused and resumed.
                    countDownPausedDuration = countDownRemainingDuration.value
                    sleepTimer?.cancel()
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                // A seek or item change in end-of-item mode restarts the timer, so its length
                // comes from the new position.
                if (timerActive.value && sleepTimerCountDown.value == -1L) {
                    startSleepTimer()
                }
            }
        }

    fun cancelTimer() {
        sleepTimer?.cancel()
        sleepTimer = null
        timerActive.value = false
        countDownRemainingDuration.value = null
        countDownPausedDuration = null
        sleepTimerCountDown.value = 0
        // Undoes the pause-at-end setting made by startSleepTimer.
        currentMediaItem?.setPauseAtEndOfMediaItems(false)
    }

    val currentMediaItem: ExoPlayer?
        get() = _mediaItem.value

    // A countdown of -1 runs until the end of the current media item.
    fun startSleepTimer() {
        val currentMediaItem = currentMediaItem ?: return
        sleepTimer?.cancel()
        // In -1 mode the player itself pauses at the end of the item.
        currentMediaItem.setPauseAtEndOfMediaItems(sleepTimerCountDown.value == -1L)
        timerActive.value = false
        val countDownDuration =
            if (sleepTimerCountDown.value == -1L) {
                (currentMediaItem.duration - currentMediaItem.currentPosition).coerceAtLeast(0L)
            } else {
                // A positive saved time from a pause wins over the full requested length.
                countDownPausedDuration?.takeIf { it > 0 } ?: sleepTimerCountDown.value
            }
        countDownPausedDuration = null
        timerActive.value = true
        sleepTimer =
            object : CountDownTimer(countDownDuration, 1000) {
                override fun onFinish() {
                    // Stops playback when time runs out, then resets all state.
                    currentMediaItem.stop()
                    cancelTimer()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (sleepTimerCountDown.value == -1L) {
                        countDownRemainingDuration.value =
                            (currentMediaItem.duration - currentMediaItem.currentPosition)
                        val remaining = countDownRemainingDuration.value
                        // Within a second of the item's end, ticking stops and the player's
                        // pause-at-end ends playback; timerActive is false, so the listener will
                        // not restart the timer.
                        if (remaining != null && remaining <= 999) {
                            timerActive.value = false
                            sleepTimer?.cancel()
                        }
                    } else {
                        countDownRemainingDuration.value = millisUntilFinished
                    }
                }
            }.start()
    }

    fun updateMediaItem(mediaItemPlayer: ExoPlayer?, mediaType: String): Job = viewModelScope.launch {
        // Moves the listener to the new player, so that only one player drives the timer.
        currentMediaItem?.removeListener(mediaItemListener)
        mediaItemPlayer?.addListener(mediaItemListener)
        _mediaItem.value = mediaItemPlayer
        newMediaItemType = mediaType
    }

    override fun onCleared() {
        // Cancels the timer so its callbacks cannot touch the player after the ViewModel is gone.
        sleepTimer?.cancel()
        super.onCleared()
    }
}
