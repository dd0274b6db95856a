/*
 * Records a video story with CameraX into a cache file, then submits it either as a new space or
 * as a story in an existing space, through the base editor view model. The UI binds the lazily
 * built VideoCapture, and startRecording checks permissions, prepares a file named by timestamp
 * and starts a recording. Recording events move createStoryState from Idle to Recording, then to
 * Playing or RecordingError. Failures are pushed to errorState. submitRecording only goes ahead
 * when the file exists, and base-class callbacks set Loading, Idle, CreatedSpace or CreatedStory.
 */
package com.briralin.groups.ui.stories.editor.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.VideoSettingsArg
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.ui.stories.editor.BaseMediaStoryEditorViewModel
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.groups.utils.FileCreationException
import com.briralin.groups.utils.VideoRecordingException
import com.briralin.util.service.DateTimeService
import java.io.File
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StoryVideoEditorViewModel(private val savedStateHandle: SavedStateHandle,
                                replyStory: ReplyStory,
                                createSpace: CreateSpace,
                                apiRequestErrorHandler: GroupsApiRequestErrorHandler,
                                private val dateTimeService: DateTimeService,
                                getCurrentStoryLink: GetCurrentStoryLink,
                                convertStoryLink: ConvertStoryLink) :
    BaseMediaStoryEditorViewModel(savedStateHandle,
        replyStory,
        createSpace,
        apiRequestErrorHandler,
        getCurrentStoryLink,
        convertStoryLink) {

    val videoCapture by lazy {
        // The Recorder tries FHD, then HD, then SD. If none of these is supported, the fallback
        // picks a quality above SD when the device has one.
        val qualitySelector = QualitySelector.fromOrderedList(
            listOf(Quality.FHD, Quality.HD, Quality.SD),
            FallbackStrategy.higherQualityThan(Quality.SD)
        )

        val recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()

        VideoCapture.withOutput(recorder)
    }

    /**
     * This is computed once per view model, so starting, deleting and submitting all use the same
     * path. A second recording in the same view model writes to the same file again.
     */
    private val filename: String by lazy {
        val now = OffsetDateTime.now()
        val formattedDate =
            dateTimeService.getDateFormatted(now, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        formattedDate
    }

    /**
     * externalCacheDir can be null when external storage is unavailable. In that case no video
     * file can be built, and startRecording reports a FileCreationException.
     */
    private fun getFolder(context: Context): File? {
        return context.externalCacheDir?.absoluteFile
    }

    /**
     * Returns a file only when it exists on disk, so deleteRecording and submitRecording do
     * nothing if nothing was recorded.
     */
    private fun getValidVideoFile(context: Context): File? {
        val file = getVideoFile(context)
        if (file?.exists() == true) return file
        return null
    }

    /**
     * Only builds the path, for example "<cache>/<timestamp>.mp4". It does not create the file.
     */
    fun getVideoFile(context: Context): File? {
        val folder = getFolder(context) ?: return null
        return File(folder, "$filename.mp4")
    }

    /**
     * The UI state of the editor. Recording lasts from the Start event to Finalize. Finalize then
     * leads to Playing on success or to RecordingError on failure.
     */
    sealed class CreateVideoStoryState {
        data class CreatedSpace(val space: Space) : CreateVideoStoryState()
        data class CreatedStory(val story: VideoStory) : CreateVideoStoryState()
        object Loading : CreateVideoStoryState()
        object Idle : CreateVideoStoryState()
        object Playing : CreateVideoStoryState()
        object Recording : CreateVideoStoryState()
        object RecordingError : CreateVideoStoryState()
    }

    /**
     * Handle to the active recording. It is replaced on every start, and the editor only ever
     * stops it.
     */
    private var recording: Recording? = null

    /**
     * Read from the saved state on each access. It throws ArgumentRequiredException when the
     * argument was never supplied.
     */
    val videoSettings: VideoSettingsArg
        get() {
            return savedStateHandle.get<VideoSettingsArg>(ARGUMENT_VIDEO_SETTINGS)
                ?: throw ArgumentRequiredException(ARGUMENT_VIDEO_SETTINGS)
        }

    val isRecording: Boolean
        get() = createStoryState.value == CreateVideoStoryState.Recording

    private val _createStoryState = MutableStateFlow<CreateVideoStoryState>(CreateVideoStoryState.Idle)
    val createStoryState = _createStoryState.asStateFlow()

    /**
     * A shared flow without replay: an error emitted while no one is collecting is lost. emit
     * suspends, so callers launch it in viewModelScope.
     */
    private val _errorState = MutableSharedFlow<Exception>()
    val errorState = _errorState.asSharedFlow()

    /**
     * The submit button is shown only after a recording has finalized without an error.
     */
    val shouldShowSubmitButton = createStoryState.map {
        it == CreateVideoStoryState.Playing
    }


    /**
     * Stops an active recording first, then removes the file if it exists.
     */
    fun deleteRecording(context: Context) {
        if (isRecording) {
            stopRecording()
        }
        val file = getValidVideoFile(context)
        file?.delete()
    }

    override suspend fun onCreatedSpace(space: Space) {
        _createStoryState.emit(CreateVideoStoryState.CreatedSpace(space))
    }

    /**
     * Stories that are not video stories leave the state unchanged.
     */
    override suspend fun onCreatedStory(story: Story) {
        if (story is VideoStory) {
            _createStoryState.emit(CreateVideoStoryState.CreatedStory(story))
        }
    }

    override suspend fun setStateIdle() {
        _createStoryState.emit(CreateVideoStoryState.Idle)
    }

    override suspend fun setStateLoading() {
        _createStoryState.emit(CreateVideoStoryState.Loading)
    }


    /**
     * Both permissions are checked by hand below, so the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(context: Context) {
        // A missing permission makes this return silently, with no error emitted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // A Recorder allows only one active recording at a time, so any earlier one is stopped
        // before a new one is prepared.
        recording?.stop()
        recording = null
        val videoFile = getVideoFile(context)

        if (videoFile == null) {
            viewModelScope.launch {
                _errorState.emit(FileCreationException())
            }
            return
        }

        if (!videoFile.exists()) {
            try {
                videoFile.createNewFile()
            } catch (e: Exception) {
                viewModelScope.launch {
                    _errorState.emit(FileCreationException(e))
                }
                return
            }
        }

        val outputOptions = FileOutputOptions.Builder(videoFile).build()
        // Events arrive on the main thread. Only Start and Finalize change state, and other events
        // such as status updates are ignored. A non-null cause on Finalize means the recording
        // failed.
        recording = videoCapture.output
            .prepareRecording(context, outputOptions)
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {
                        setRecordingStarted()
                    }
                    is VideoRecordEvent.Finalize -> {
                        setRecordingStopped(event.cause?.let { VideoRecordingException(it) })
                    }
                }
            }
    }

    private fun setRecordingStarted() {
        _createStoryState.value = CreateVideoStoryState.Recording
        recordingTicker.start()
    }

    /**
     * Cancels the ticker in every case. For example, a Finalize with an error cause emits the
     * error and sets RecordingError, while a null cause sets Playing.
     */
    private fun setRecordingStopped(e: Exception?) {
        recordingTicker.cancel()

        _createStoryState.value = when {
            e != null -> {
                viewModelScope.launch {
                    _errorState.emit(e)
                }
                CreateVideoStoryState.RecordingError
            }

            else -> CreateVideoStoryState.Playing
        }
    }

    /**
     * stop is asynchronous. The state changes only when the Finalize event later reaches the
     * listener in startRecording.
     */
    override fun stopRecording() {
        recording?.stop()
    }

    /**
     * When no space is being created, the story is attached to the id of the current space, which
     * must then be non-null.
     */
    fun submitRecording(context: Context) {
        val file = getValidVideoFile(context) ?: return
        if (isSpaceCreation) {
            submitSpace(CreateVideoStory(mediaFile = file))
        } else {
            submitStory(CreateVideoStory(spaceId = space!!.id, mediaFile = file))
        }
    }

    companion object {
        /**
         * The saved-state key read by videoSettings.
         */
        private const val ARGUMENT_VIDEO_SETTINGS = "videoSettings"
    }
}
