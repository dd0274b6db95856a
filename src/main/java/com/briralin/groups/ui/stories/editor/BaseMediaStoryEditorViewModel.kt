/*
 * Base view model for story editors that record media, tracking how long the current recording has
 * run. A CountDownTimer counts down from maxRecordingDurationMillis in 100 ms steps, and each tick
 * turns the remaining time into elapsed millis in a state flow. Two derived flows turn that value
 * into an "mm:ss" label and a progress value on a 0..MAX_RECORDING_PROGRESS scale. When the timer
 * runs out, the subclass's stopRecording is called.
 */
package com.briralin.groups.ui.stories.editor

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.groups.GroupsApiRequestErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

abstract class BaseMediaStoryEditorViewModel(
    savedStateHandle: SavedStateHandle,
    replyStory: ReplyStory,
    createSpace: CreateSpace,
    apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    getCurrentStoryLink: GetCurrentStoryLink,
    convertStoryLink: ConvertStoryLink,
    private val maxRecordingDurationMillis: Long = DEFAULT_MAX_RECORDING_DURATION
) : BaseStoryEditorViewModel(
    savedStateHandle = savedStateHandle,
    replyStory = replyStory,
    createSpace = createSpace,
    apiRequestErrorHandler = apiRequestErrorHandler,
    getCurrentStoryLink = getCurrentStoryLink,
    convertStoryLink = convertStoryLink
) {
    companion object {
        /**
         * Progress scale for a full-length recording: 15000 ms elapsed of 30000 gives 15000 * 3600
         * / 30000 = 1800.
         */
        const val MAX_RECORDING_PROGRESS = 3600

        private const val DEFAULT_MAX_RECORDING_DURATION = 30000L
    }

    private val _currentRecordingMillis = MutableStateFlow(0L)
    val currentRecordingMillis: StateFlow<Long> = _currentRecordingMillis.asStateFlow()

    /**
     * Truncates to whole seconds before formatting, so 75400 ms becomes 75 s and then "01:15".
     */
    val currentRecordingFormatted: Flow<String> = currentRecordingMillis
        .map { it / 1000 }
        .map { String.format("%02d:%02d", it / 60, it % 60) }

    val currentRecordingProgress: Flow<Int> = currentRecordingMillis
        .map { (it * MAX_RECORDING_PROGRESS / maxRecordingDurationMillis).toInt() }

    val recordingTicker: CountDownTimer = object : CountDownTimer(maxRecordingDurationMillis, /* interval = */ 100) {
        override fun onFinish() = stopRecording()

        override fun onTick(millisUntilFinished: Long) = onCounterTick(millisUntilFinished)
    }

    open fun onCounterTick(millisUntilFinished: Long) {
        // Elapsed time is the total minus the time left: 30000 - 29900 = 100 ms after the first
        // tick.
        _currentRecordingMillis.value = maxRecordingDurationMillis - millisUntilFinished
    }

    /**
     * The timer calls this from onFinish once the full duration has elapsed.
     */
    abstract fun stopRecording()
}
