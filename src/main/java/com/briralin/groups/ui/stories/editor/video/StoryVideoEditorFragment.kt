/*
 * Records a story video with CameraX, then loops it in ExoPlayer so the user can submit or discard
 * it. onViewCreated builds the views and starts the camera, then wires the listeners and the
 * view-model observers. When the camera starts, the listener set in init applies the torch setting
 * and starts recording. From then on the view model's createStoryState drives the screen: it swaps
 * the recording and playback layouts, and once a story or space is created it sends analytics and
 * opens the story viewer. Camera binding is delegated to a CameraHandlerImpl instance.
 */
package com.briralin.groups.ui.stories.editor.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.groups.R
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentStoryVideoEditorBinding
import com.briralin.groups.ui.stories.editor.BaseStoryEditorFragment
import com.briralin.groups.ui.stories.editor.DiscardRecordingBottomSheetDialog
import com.briralin.groups.utils.FileCreationException
import com.briralin.groups.utils.VideoRecordingException
import com.briralin.groups.utils.video.CameraHandler
import com.briralin.groups.utils.video.CameraHandlerImpl
import com.briralin.groups.utils.video.initCamera
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoryVideoEditorFragment :
    BaseStoryEditorFragment(R.layout.fragment_story_video_editor),
    CameraHandler by CameraHandlerImpl() {

    /**
     * The listener is set at construction, before setUpViews calls initCamera, so it is already in
     * place when the camera reports that it has started.
     */
    init {
        setCameraStartedListener(::onCameraStarted)
    }

    private val viewModel: StoryVideoEditorViewModel by viewModel()

    private val binding by viewBinding(FragmentStoryVideoEditorBinding::bind)

    private val announcementService: AnnouncementService by inject()

    /**
     * Built lazily because requireContext needs an attached fragment, so the player is created on
     * first access rather than when the fragment is constructed.
     */
    private val exoPlayerDelegate = lazy {
        ExoPlayer.Builder(requireContext()).build()
    }
    private val exoPlayer: ExoPlayer by exoPlayerDelegate

    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()

    /**
     * While recording, back stops the recording and stays on the screen, which leads to the
     * preview. Otherwise it opens the cancelable discard dialog instead of leaving straight away.
     */
    private fun handleBackPressed() {
        if (viewModel.isRecording) {
            viewModel.stopRecording()
        } else {
            showDiscardDialog(true)
        }
    }

    /**
     * Only these two exception types show a message to the user. Any other exception is only
     * printed.
     */
    private fun handleErrorState(exception: Exception) {
        exception.printStackTrace()

        if (exception is VideoRecordingException) {
            announcementService.showError(
                requireActivity(),
                getString(R.string.story_editor_video_recording_error)
            )
        } else if (exception is FileCreationException) {
            announcementService.showError(
                requireActivity(),
                getString(R.string.story_editor_video_file_creation_error)
            )
        }
    }

    /**
     * The loading indicator is set before the when, so every state either shows or hides it.
     * Loading has no branch of its own and falls to the else arm.
     */
    private fun handleUIState(state: StoryVideoEditorViewModel.CreateVideoStoryState) {
        binding.loadingIndicator.visibility =
            if (state is StoryVideoEditorViewModel.CreateVideoStoryState.Loading) {
                View.VISIBLE
            } else View.GONE
        when (state) {
            is StoryVideoEditorViewModel.CreateVideoStoryState.RecordingError -> {
                showDiscardDialog(false)
            }
            is StoryVideoEditorViewModel.CreateVideoStoryState.Recording -> {
                setUpRecordingViews()
            }
            is StoryVideoEditorViewModel.CreateVideoStoryState.Playing -> {
                setUpPlayingViews()
            }
            is StoryVideoEditorViewModel.CreateVideoStoryState.CreatedStory -> {
                spacesAnalyticsInteractor.sendStoryCreationSuccess(
                    state.story,
                    viewModel.analyticsContext,
                    viewModel.idToRelateToStoryCreationStarted
                )
                // On this path viewModel.space must be non-null, or the !! throws. The new story's
                // id is passed so the viewer opens on that story.
                navigateToSpaceDetails(viewModel.space!!, state.story)
            }
            is StoryVideoEditorViewModel.CreateVideoStoryState.CreatedSpace -> {
                // A new space also carries the first story as previewStory, so success is reported
                // for both before navigating.
                spacesAnalyticsInteractor.sendSpaceCreationSuccess(state.space, viewModel.memberGroup.isLeader)
                spacesAnalyticsInteractor.sendStoryCreationSuccess(
                    state.space.previewStory,
                    viewModel.analyticsContext,
                    viewModel.idToRelateToStoryCreationStarted
                )
                navigateToSpaceDetails(state.space, null)
            }
            else -> Unit
        }
    }

    /**
     * storyId is null after space creation, so the viewer gets the space without a specific story.
     * analyticsContext is fixed to "story_creation" for both paths.
     */
    private fun navigateToSpaceDetails(space: Space, story: Story?) {
        findNavController().navigateSafe(
            StoryVideoEditorFragmentDirections.actionStoryVideoEditorFragmentToStoryViewerFragment(
                memberGroup = viewModel.memberGroup,
                space = space,
                analyticsContext = "story_creation",
                storyId = story?.id
            )
        )
    }

    fun onCameraStarted(camera: Camera) {
        // The torch is only touched on devices that have a flash unit. Recording starts only here,
        // so it always follows a camera that has started.
        if (camera.cameraInfo.hasFlashUnit())
            camera.cameraControl.enableTorch(viewModel.videoSettings.torchEnabled)
        viewModel.startRecording(requireContext())
    }

    private fun setUpListeners() {
        addOnBackPressedCallback {
            handleBackPressed()
        }

        // The close button always offers the cancelable dialog, even during recording, unlike
        // back, which stops the recording first.
        binding.closeIv.setSafeGuardOnClickListener {
            showDiscardDialog(true)
        }

        binding.stopRecordingBtn.setSafeGuardOnClickListener {
            viewModel.stopRecording()
        }

        binding.submitBtn.setSafeGuardOnClickListener {
            viewModel.submitRecording(requireContext())
        }
    }

    /**
     * flowWithLifecycle collects only while the lifecycle is at least STARTED by default, so the
     * UI updates pause in the background and resume on return.
     */
    private fun setUpObservers() {
        viewModel.currentRecordingFormatted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.timerTv.text = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.currentRecordingProgress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.stopRecordingProgress.progress = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.createStoryState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                handleUIState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                handleErrorState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showError(requireActivity(), it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowSubmitButton
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.submitBtn.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Switches to the preview layout. The app bar, hidden while recording, becomes visible here,
     * and the camera view and recording controls are hidden.
     */
    private fun setUpPlayingViews() {
        binding.appBar.visible()
        binding.videoPreview.visible()
        binding.cameraView.gone()
        binding.stopRecordingBtn.gone()
        binding.timerTv.gone()
        setUpPreviewVideo()
    }

    private fun setUpPreviewVideo() {
        // The camera is unbound before playback starts, so it is not left running behind the
        // preview.
        unbindCameraAll()
        val video = viewModel.getVideoFile(requireContext())

        // If the view model returns no file, nothing is loaded and the preview view stays without
        // a player.
        if (video != null) {
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.fromFile(video))
                .setMimeType(MimeTypes.VIDEO_MP4)
                .build()
            val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSource.Factory(requireContext())
            )
                .createMediaSource(mediaItem)

            exoPlayer.setMediaSource(mediaSource)
            // REPEAT_MODE_ONE loops the single clip. playWhenReady starts playback as soon as
            // prepare finishes buffering.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            binding.videoPreview.player = exoPlayer
        }
    }

    /**
     * The reverse of setUpPlayingViews, except that the exoPlayer is not stopped here.
     */
    private fun setUpRecordingViews() {
        binding.cameraView.visible()
        binding.stopRecordingBtn.visible()
        binding.timerTv.visible()
        binding.appBar.gone()
        binding.videoPreview.gone()
    }

    private fun setUpViews() {
        binding.topGuide.applySystemWindowInsetsMargin(top = true)
        binding.bottomGuide.applySystemWindowInsetsMargin(bottom = true)
        // currentRecordingProgress values are drawn against this maximum, so a value of 1800 fills
        // the bar halfway.
        binding.stopRecordingProgress.max = 3600

        val isSpaceCreation = viewModel.isSpaceCreation
        setUpTitle(binding.titleTv, isSpaceCreation)

        // The lens, front or back, comes from the view model's videoSettings, and
        // requireLensFacing limits the selector to cameras with that facing.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(viewModel.videoSettings.lensFacing)
            .build()
        val surfaceProvider = binding.cameraView.surfaceProvider

        // The preview surface and the view model's videoCapture are handed to the camera handler.
        // Recording itself starts later, from onCameraStarted, not here.
        initCamera(
            this,
            surfaceProvider,
            cameraSelector,
            viewModel.videoCapture
        )
    }

    /**
     * Both choices delete the recording first. Start over goes up one screen, and discard pops
     * back to where the flow began, removing that screen too, since inclusive is true.
     * Non-cancelable after a recording error, so the user must choose.
     */
    private fun showDiscardDialog(cancelable: Boolean) {
        DiscardRecordingBottomSheetDialog(requireContext())
            .setStartOverListener {
                viewModel.deleteRecording(requireContext())
                findNavController().navigateUp()
                true
            }
            .setDiscardListener {
                viewModel.deleteRecording(requireContext())
                if (viewModel.isSpaceCreation) {
                    findNavController().popBackStack(R.id.newSpaceFragment, true)
                } else {
                    findNavController().popBackStack(R.id.storyTypePickerFragment, true)
                }
                true
            }
            .apply { setCancelable(cancelable) }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released at destroy time if it was ever created.
        if (exoPlayerDelegate.isInitialized()) exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpViews starts the camera before the observers are attached, and setUpObservers runs
        // last, so the first state received finds the listeners already set.
        setUpViews()
        setUpListeners()
        setUpObservers()
    }
}
