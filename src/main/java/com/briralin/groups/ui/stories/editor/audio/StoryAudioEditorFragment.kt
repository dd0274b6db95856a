/*
 * Drives the screen for recording an audio story and posting it, either to an existing space or as
 * the first story of a new space. onViewCreated builds the helpers, verse area, click handlers and
 * flow observers, in that order, and the view model's flows then drive the timer, progress bar,
 * amplitude animation, playback of the finished file and the posting result. Background choice
 * lives in an activity-scoped view model that is shared with other fragments and mirrored into
 * this screen's view model, while verse and link stickers come from injected use-case flows. On a
 * successful post the screen shows a toast, reports analytics and opens the story viewer. The
 * ExoPlayer is created lazily and released in onDestroy only if it was ever created.
 */
package com.briralin.groups.ui.stories.editor.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.annotation.OptIn
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core.media.MediaCommand
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLinkFlow
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.domain_groups.usecase.story.IsBibleVerseHighlightSeen
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentStoryAudioEditorBinding
import com.briralin.groups.R
import com.briralin.groups.ui.stories.common.StoryBackgroundHelper
import com.briralin.groups.ui.stories.common.StoryButtonsHelper
import com.briralin.groups.ui.stories.editor.BaseStoryEditorFragment
import com.briralin.groups.ui.stories.editor.DiscardRecordingBottomSheetDialog
import com.briralin.groups.ui.stories.entrypoint.StoryBackgroundViewModel
import com.briralin.groups.ui.stories.links.getValueForView
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayer
import com.briralin.groups.utils.views.setUpStoryVerse
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opt-in is required because ProgressiveMediaSource and DefaultDataSource, used for playback
 * below, are media3 APIs marked unstable.
 */
@OptIn(UnstableApi::class)
class StoryAudioEditorFragment : BaseStoryEditorFragment(R.layout.fragment_story_audio_editor),
    StoryAudioPlayer, PermissionRequester {

    private val binding by viewBinding(FragmentStoryAudioEditorBinding::bind)
    /**
     * Scoped to this fragment, so recording state lives and dies with this screen.
     */
    private val viewModel: StoryAudioEditorViewModel by viewModel()
    /**
     * Activity-scoped, so the background chosen here is the same instance that other fragments of
     * the activity read and write.
     */
    private val storyBackgroundViewModel: StoryBackgroundViewModel by activityViewModel()
    /**
     * The player is held as an explicit Lazy rather than a plain delegate so that onDestroy can
     * ask isInitialized and avoid building a player just to release it; it is wired to the view
     * model's audioDataReceiver on creation.
     */
    private val audioPlayerLazy = lazy { createExoplayerInstance(requireContext(), viewModel.audioDataReceiver) }
    override val audioPlayer: ExoPlayer by audioPlayerLazy
    private val announcementService: AnnouncementService by inject()
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()
    private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()
    private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()
    private val isBibleVerseHighlightSeen: IsBibleVerseHighlightSeen by inject()
    private val getCurrentStoryLinkFlow: GetCurrentStoryLinkFlow by inject()

    /**
     * Nullable because both helpers need the binding and viewLifecycleOwner, which exist only once
     * the view is created; initHelpers assigns them.
     */
    private var storyBackgroundHelper: StoryBackgroundHelper? = null
    private var storyButtonsHelper: StoryButtonsHelper? = null

    /**
     * Initialised as a field, so the launcher exists from construction onward rather than being
     * created later in the lifecycle.
     */
    override val requestPermissionLauncher = instanceActivityResultLauncher()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The image helper is bound to the fragment at attach time, before any view exists, so it
        // is ready when the picker or camera result arrives.
        imageCaptureFragmentHelper.init(fragment = this)
    }

    /**
     * Must run after the view exists, since it reads binding and viewLifecycleOwner; onViewCreated
     * calls it first, and each new view gets fresh helpers.
     */
    private fun initHelpers() {
        storyButtonsHelper = StoryButtonsHelper(
            storyBackgroundViewModel = storyBackgroundViewModel,
            storyButtonsBinding = binding.storyButtons,
            existingSpace = viewModel.space,
            navigateToBibleVerseSearch = {
                findNavController()
                    .navigateSafe(StoryAudioEditorFragmentDirections.actionStoryAudioEditorFragmentToBibleVerseSearchFragment())
            },
            navigateToLinkEntry = {
                findNavController()
                    .navigateSafe(StoryAudioEditorFragmentDirections.actionStoryAudioEditorFragmentToStoryLinkEntryFragment())
            },
            showDeviceGallery = {
                imageCaptureFragmentHelper.displayImageSourcePicker(
                    binding = binding,
                    fragment = this@StoryAudioEditorFragment,
                    layoutInflater = layoutInflater
                )
            }
        )
        // Observes the shared background flow on the view lifecycle and applies it to the root
        // view, the colour indicator and the image container.
        storyBackgroundHelper = StoryBackgroundHelper(
            lifecycleOwner = viewLifecycleOwner,
            storyBackground = storyBackgroundViewModel.storyBackground,
            rootView = binding.root,
            colorIndicatorView = binding.storyButtons.textStoryChangeBackgroundColorIndicator,
            storyBackgroundImageContainer = binding.storyBackgroundImageContainer
        )
    }

    /**
     * story is null after a space is created, so the viewer opens with a null storyId; after
     * posting into an existing space the new story's id is passed.
     */
    private fun navigateToSpaceDetails(space: Space, story: Story?) {
        findNavController()
            .navigateSafe(
                StoryAudioEditorFragmentDirections.actionStoryAudioEditorFragmentToStoryViewerFragment(
                    memberGroup = viewModel.memberGroup,
                    space = space,
                    analyticsContext = "story_creation",
                    storyId = story?.id
                )
            )
    }

    /**
     * A null link hides only the link sticker and leaves the verse area as it is; a non-null link
     * hides the verse container and shows the link instead.
     */
    private fun onUpdateStoryLink(storyLink: StoryLink?) {
        if (storyLink == null) {
            binding.storyStickerViewAboveText.root.gone()
            return
        }

        // The verse observer can make the verse container visible again on its next emission, so
        // whichever flow emits last decides what is shown.
        binding.storyVerseContainer.root.gone()
        with(binding.storyStickerViewAboveText) {
            root.visible()
            storyStickerIcon.setImageResource(R.drawable.ic_copy_link)
            storyStickerText.text = storyLink.getValueForView()
            root.setOnClickListener {
                // Tapping the sticker opens the link's url outside the app.
                requireActivity().launchExternalUrl(storyLink.url)
            }
        }
    }

    /**
     * Wraps the local recording as a file URI in a progressive source; a new factory is built on
     * every call.
     */
    private fun getMediaSource(file: File): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
            .createMediaSource(MediaItem.Builder().setUri(Uri.fromFile(file)).build())
    }

    private fun setUpListeners() {
        // Back goes through the same decision as closing the screen, so leaving mid-recording
        // cannot skip the stop or discard step.
        addOnBackPressedCallback {
            handleBackPressed()
        }

        binding.apply {
            stopRecordingBtn.setSafeGuardOnClickListener {
                viewModel.stopRecording()
            }

            closeIv.setSafeGuardOnClickListener {
                showDiscardDialog()
            }

            submitBtn.setSafeGuardOnClickListener {
                viewModel.submitRecording()
            }
        }
    }

    private fun handleBackPressed() {
        // While recording, back only stops the recording and keeps the user here; otherwise it
        // asks whether to discard.
        if (viewModel.isRecording.value) {
            viewModel.stopRecording()
        } else {
            showDiscardDialog()
        }
    }

    /**
     * Each view-model flow is collected with flowWithLifecycle on the view lifecycle, so
     * collection stops when the view drops below STARTED and starts again on return; every
     * collector is cancelled with the view.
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

        viewModel.user
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { user ->
                binding.storyAudioSpeakingView.handleProfilePicture(user = user)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Recording state toggles the app bar against the stop button and timer through
        // setUpRecordingViews.
        viewModel.isRecording
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isRecording ->
                setUpRecordingViews(isRecording = isRecording)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.shouldShowSubmitButton
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { shouldShow ->
                binding.submitBtn.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every non-null file emission starts playback in a new coroutine on the main thread; a
        // null file is filtered out and leaves playback as it is.
        viewModel.audioFile
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { audioFile ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    playAudio(getMediaSource(audioFile))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The loading indicator is visible only in the Loading state and hidden for every other
        // state, including the two success states handled below.
        viewModel.createStoryState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                binding.loadingIndicator.visibility = if (state is
                    StoryAudioEditorViewModel.CreateAudioStoryState.Loading) View.VISIBLE else View.GONE

                when (state) {
                    is StoryAudioEditorViewModel.CreateAudioStoryState.CreatedStory -> {
                        announcementService.showToastMessage(
                            activity = requireActivity(),
                            message = getString(R.string.story_editor_story_posted_message)
                        )
                        spacesAnalyticsInteractor.sendStoryCreationSuccess(
                            context = viewModel.analyticsContext,
                            uniqueIdToRelateToStoryCreationStarted = viewModel.idToRelateToStoryCreationStarted,
                            story = state.story
                        )
                        // Assumes viewModel.space is set whenever the result is a story in an
                        // existing space; a null here throws.
                        navigateToSpaceDetails(space = viewModel.space!!, story = state.story)
                    }

                    is StoryAudioEditorViewModel.CreateAudioStoryState.CreatedSpace -> {
                        announcementService.showToastMessage(
                            activity = requireActivity(),
                            message = getString(R.string.story_editor_space_created_message)
                        )
                        // Creating a space sends two analytics events: the space creation itself
                        // and a story creation for the space's preview story, linked by the same
                        // id as the story-creation start.
                        spacesAnalyticsInteractor.sendSpaceCreationSuccess(
                            space = state.space,
                            isLeader = viewModel.memberGroup.isLeader
                        )
                        spacesAnalyticsInteractor.sendStoryCreationSuccess(
                            context = viewModel.analyticsContext,
                            uniqueIdToRelateToStoryCreationStarted = viewModel.idToRelateToStoryCreationStarted,
                            story = state.space.previewStory
                        )
                        // The viewer opens on the new space without a story id.
                        navigateToSpaceDetails(space = state.space, story = null)
                    }

                    else -> Unit

                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Amplitude percentages feed the speaking view's animation while recording.
        viewModel.recordingAmplitudePercentage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { amplitude ->
                binding.storyAudioSpeakingView.handleAmplitude(amplitudePercentage = amplitude)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                announcementService.showError(
                    activity = requireActivity(),
                    message = message
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Keeps viewModel.storyBackground equal to the latest shared background, so the view model
        // holds the user's current choice.
        storyBackgroundViewModel.storyBackground
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { storyBackground ->
                viewModel.storyBackground = storyBackground
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected without flowWithLifecycle, so picked images are forwarded to the shared
        // background view model even while the view is stopped, until the view is destroyed.
        imageCaptureFragmentHelper.bitmapAndFile
            .onEach { bitmapAndFile ->
                storyBackgroundViewModel.setBitmapAndFile(bitmapAndFile = bitmapAndFile)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The pulse hint stays visible until the highlight is marked as seen; that check is re-run
        // on every verse emission.
        getSelectedBibleVerseFlow
            .invoke()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { storyVerse ->
                binding.storyButtons.pulseViewContainer.root.visibility = if (!isBibleVerseHighlightSeen.invoke()) View.VISIBLE else View.GONE
                // A non-null verse shows the container and binds it; a null verse hides it.
                if (storyVerse != null) {
                    binding.storyVerseContainer.root.visible()
                    binding.storyVerseContainer.setUpStoryVerse(storyVerse)
                } else {
                    binding.storyVerseContainer.root.gone()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Link changes go straight to onUpdateStoryLink on the same lifecycle terms as the other
        // flows.
        getCurrentStoryLinkFlow
            .invoke()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onUpdateStoryLink)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Recording and idle layouts are mirror images: recording hides the app bar and shows the stop
     * button and timer, idle does the reverse.
     */
    private fun setUpRecordingViews(isRecording: Boolean) {
        if (isRecording) {
            binding.appBar.gone()
            binding.stopRecordingBtn.visible()
            binding.timerTv.visible()
        } else {
            binding.appBar.visible()
            binding.stopRecordingBtn.gone()
            binding.timerTv.gone()
        }
    }

    private fun setUpViews() {
        binding.apply {

            // currentRecordingProgress values are drawn against this maximum, so a value of 1800
            // fills half the bar.
            this.stopRecordingProgress.max = 3600

            setUpTitle(titleTv, viewModel.isSpaceCreation)

            // The let block ends in an if/else that yields Unit, which is never null, so the elvis
            // branch that hides the container runs only when getStoryVerse() returns null.
            viewModel.getStoryVerse()?.let { storyVerse ->
                storyVerseContainer.root.visible()
                storyVerseContainer.setUpStoryVerse(storyVerse)
                val storyVerseRoot = storyVerseContainer.root

                // A verse taller than the allowed area becomes scrollable inside its container
                if (storyVerseRoot.isLaidOut && !storyVerseRoot.isLayoutRequested) {
                    // For example, a 900 px verse with a 600 px limit view switches to scrolling;
                    // a 500 px verse keeps its normal layout.
                    if (storyVerseRoot.measuredHeight > maxVerseHeightView.measuredHeight) {
                        // The passage becomes scrollable inside its container instead of growing
                        // past the limit, and its top and bottom padding is reset to 12 and 14 dp.
                        storyVerseContainer.versePassage.movementMethod = ScrollingMovementMethod()
                        storyVerseContainer.versePassage.setPadding(
                            storyVerseContainer.versePassage.paddingLeft,
                            getDp(value = 12),
                            storyVerseContainer.versePassage.paddingRight,
                            getDp(value = 14)
                        )
                        val layoutParams = storyVerseRoot.layoutParams as ConstraintLayout.LayoutParams
                        // A height of 0 in ConstraintLayout means match constraints, so the
                        // container is sized by its constraints rather than by its text.
                        layoutParams.height = 0
                        storyVerseRoot.layoutParams = layoutParams
                    }
                } else {
                    storyVerseRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself on its first callback, so the overflow
                            // check runs only once per setup.
                            v?.removeOnLayoutChangeListener(this)

                            // A null view leaves measuredHeight null, and then nothing changes.
                            val measuredHeight = v?.measuredHeight
                            if (measuredHeight != null && measuredHeight > maxVerseHeightView.measuredHeight) {
                                storyVerseContainer.versePassage.movementMethod =
                                    ScrollingMovementMethod()
                                storyVerseContainer.versePassage.setPadding(
                                    storyVerseContainer.versePassage.paddingLeft,
                                    getDp(value = 12),
                                    storyVerseContainer.versePassage.paddingRight,
                                    getDp(value = 14)
                                )
                                val layoutParams =
                                    v.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.height = 0
                                v.layoutParams = layoutParams
                            }
                        }
                    })
                }
            } ?: storyVerseContainer.root.gone()
        }
    }

    /**
     * Both choices delete the recording first; start over returns to the previous destination,
     * while discard pops the back stack past the space or story-type flow.
     */
    private fun showDiscardDialog() {
        requireContext().let { ctx ->
            DiscardRecordingBottomSheetDialog(context = ctx)
                .setStartOverListener {
                    viewModel.deleteRecording()
                    findNavController().navigateUp()
                    true
                }
                .setDiscardListener {
                    viewModel.deleteRecording()
                    // The flow's entry screen is popped inclusively: the new-space screen when
                    // creating a space, otherwise the story type picker.
                    if (viewModel.isSpaceCreation) {
                        findNavController().popBackStack(R.id.newSpaceFragment, true)
                    } else {
                        findNavController().popBackStack(R.id.storyTypePickerFragment, true)
                    }
                    true
                }
                .show()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding for system window insets is applied before anything else is laid out.
        binding.root.applySystemWindowInsetsPadding(true, true)

        // The screen stays awake while this view is shown; onStart sets the flag again and onStop
        // clears it.
        binding.root.keepScreenOn = true
        // Order matters: helpers need the binding, views need the view model's verse, and
        // observers start last, once every view they touch is configured.
        initHelpers()
        setUpViews()
        setUpListeners()
        setUpObservers()
        (requireActivity() as? MediaCommand)?.doMediaCommand(
            MediaCommand.Command.Pause
        )
    }

    /**
     * Once every requested permission is granted, the camera capture is started through the image
     * helper.
     */
    override fun onAllPermissionGranted() {
        imageCaptureFragmentHelper.dispatchTakePictureIntent(fragment = this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded to the image helper, which turns a picked or captured
        // image into the bitmapAndFile flow collected above.
        imageCaptureFragmentHelper.onActivityResult(
            fragment = this,
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    override fun onStart() {
        super.onStart()
        // Set again here because onStop cleared it when the screen was last hidden.
        binding.root.keepScreenOn = true
    }

    override fun onStop() {
        super.onStop()
        binding.root.keepScreenOn = false
        // Playback is stopped whenever the screen is no longer visible, on top of clearing
        // keep-screen-on.
        stopAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if playback ever created it; checking the Lazy avoids
        // building a new player during teardown.
        if (audioPlayerLazy.isInitialized()) audioPlayer.release()
    }


}
