/*
 * Runs the screen that records an audio story and then submits it as a new space or as a story in
 * an existing space. Construction starts the recorder, and the recorder's callback starts a ticker
 * and enters Recording. Each tick samples amplitude until stopRecording switches to Playing, and
 * submitRecording then hands a CreateAudioStory to the base class. All UI flows are derived from
 * the single createStoryState, which the base class moves through Loading, Idle or a Created state
 * via the overridden callbacks. Player data handling is delegated to a
 * StoryAudioPlayerDataCoordinatorImpl instance.
 */
package com.briralin.groups.ui.stories.editor.audio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.core.audio.AudioRecorderService
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.stories.common.toModel
import com.briralin.groups.ui.stories.editor.BaseMediaStoryEditorViewModel
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayerDataCoordinator
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayerDataCoordinatorImpl
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import java.io.File
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class StoryAudioEditorViewModel(
    savedStateHandle: SavedStateHandle,
    replyStory: ReplyStory,
    createSpace: CreateSpace,
    apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    getCurrentStoryLink: GetCurrentStoryLink,
    convertStoryLink: ConvertStoryLink,
    private val userAccessor: UserAccessor,
    private val audioRecorderService: AudioRecorderService,
    private val getSelectedBibleVerse: GetSelectedBibleVerse,
) : BaseMediaStoryEditorViewModel(
    savedStateHandle,
    replyStory,
    createSpace,
    apiRequestErrorHandler,
    getCurrentStoryLink,
    convertStoryLink,
),
    StoryAudioPlayerDataCoordinator by StoryAudioPlayerDataCoordinatorImpl() {
    private val _createStoryState =
        MutableStateFlow<CreateAudioStoryState>(CreateAudioStoryState.Idle)
    val createStoryState: StateFlow<CreateAudioStoryState> = _createStoryState.asStateFlow()

    /**
     * Sharing starts lazily, so until something collects this flow, .value reads the initial true
     * even if the state is Playing.
     */
    val isRecording: StateFlow<Boolean> = createStoryState.map { it == CreateAudioStoryState.Recording }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            initialValue = true
        )

    /**
     * distinctUntilChanged makes audioFile re-emit only when the state crosses into or out of
     * Playing, not on every state change.
     */
    val isPlayingAudio: Flow<Boolean> =
        createStoryState.map { it == CreateAudioStoryState.Playing }.distinctUntilChanged()
    /**
     * Yields the recorder's file only while Playing, so entering Loading or a Created state clears
     * it to null.
     */
    val audioFile: Flow<File?> = isPlayingAudio.map { if (it) audioRecorderService.audioFile else null }

    /**
     * Hidden while recording or Loading; shown in Idle, Playing and both Created states.
     */
    val shouldShowSubmitButton: Flow<Boolean> = isRecording.combine(createStoryState) { isRecording, createStoryState ->
        !isRecording && createStoryState != CreateAudioStoryState.Loading
    }

    /**
     * Reads the accessor once when the flow starts eagerly; holds null until that first emission.
     */
    val user: StateFlow<User?> = flow { emit(userAccessor.user) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Computed once per view model, so a recording restarted after deleteRecording reuses the same
     * name.
     */
    private val filename = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .format(OffsetDateTime.now())

    init {
        startRecording()
    }

    fun getStoryVerse() = getSelectedBibleVerse.invoke()

    /**
     * Integer division truncates, so 2999 ms gives a duration of 2 seconds.
     */
    private fun getRecordingDuration() = (currentRecordingMillis.value / 1000).toInt()

    /**
     * Returns null once the file is gone, for example after deleteRecording, which makes
     * submitRecording do nothing.
     */
    private fun getValidAudioFile(): File? {
        val file = audioRecorderService.audioFile
        return if (file.exists()) file else null
    }

    /**
     * Runs only from the recorder's start callback, so the state becomes Recording once the
     * recorder reports it has begun.
     */
    private fun beginRecording() {
        recordingTicker.start()
        _createStoryState.value = CreateAudioStoryState.Recording
    }

    fun deleteRecording() {
        // Stops the recorder and ticker before deleting, which also leaves the state at Playing.
        if (isRecording.value) {
            stopRecording()
        }

        audioRecorderService.deleteFile()
    }

    fun startRecording() {
        audioRecorderService.startRecording(filename) { beginRecording() }
    }

    override fun onCounterTick(millisUntilFinished: Long) {
        // Amplitude is sampled on every tick before the base class handles the tick.
        updateAmplitude(audioRecorderService.getAmplitude())
        super.onCounterTick(millisUntilFinished)
    }

    override suspend fun onCreatedSpace(space: Space) {
        _createStoryState.emit(CreateAudioStoryState.CreatedSpace(space))
    }

    override suspend fun onCreatedStory(story: Story) {
        // Any story that is not an AudioStory leaves the state unchanged.
        if (story !is AudioStory) return
        _createStoryState.emit(CreateAudioStoryState.CreatedStory(story))
    }

    override suspend fun setStateIdle() {
        _createStoryState.emit(CreateAudioStoryState.Idle)
    }

    override suspend fun setStateLoading() {
        _createStoryState.emit(CreateAudioStoryState.Loading)
    }

    override fun stopRecording() {
        audioRecorderService.stopRecording()
        recordingTicker.cancel()
        // Set directly rather than emitted, because this override is not a suspend function.
        _createStoryState.value = CreateAudioStoryState.Playing
    }

    fun submitRecording() {
        val validAudioFile = getValidAudioFile() ?: return

        // Both branches build the same payload; only the story path needs spaceId, and space!!
        // throws if no space is set there.
        if (isSpaceCreation) {
            submitSpace(
                CreateAudioStory(
                    mediaFile = validAudioFile,
                    audioDuration = getRecordingDuration(),
                    verse = getStoryVerse(),
                    storyBackground = storyBackground?.toModel(),
                    storyExtras = getStoryExtras()
                )
            )
        } else {
            submitStory(
                CreateAudioStory(
                    spaceId = space!!.id,
                    mediaFile = validAudioFile,
                    audioDuration = getRecordingDuration(),
                    verse = getStoryVerse(),
                    storyBackground = storyBackground?.toModel(),
                    storyExtras = getStoryExtras()
                )
            )
        }
    }

    /**
     * Recording and Playing come from the recorder steps in this class; the remaining states come
     * from the base class callbacks.
     */
    sealed class CreateAudioStoryState {
        object Idle : CreateAudioStoryState()
        object Recording : CreateAudioStoryState()
        object Loading : CreateAudioStoryState()
        object Playing : CreateAudioStoryState()

        data class CreatedStory(val story: AudioStory) : CreateAudioStoryState()
        data class CreatedSpace(val space: Space) : CreateAudioStoryState()
    }
}
