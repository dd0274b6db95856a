/*
 * Shows a space's stories one at a time by collecting the flows of StoryViewerViewModel and
 * rendering the current text, audio or video story into the view binding. Two ExoPlayers are
 * created lazily and are played or paused from the view model's play state. Touches on the content
 * scroll pause the story timer, and a short, still touch is sent on to the previous or next
 * button. Callbacks on the parent fragment manager pause the timer while the comments or
 * guidelines screens are started and resume it when they stop. asyncViewStateFlag is shared with
 * StoryEmbeddedContentFactory, cleared for every story, and read by updateCommentWidgets.
 */
package com.briralin.groups.ui.stories.viewer

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.briralin.core.media.MediaCommand
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.device_images.PreloadImages
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain_groups.model.space.isPublicPrayerRequestsSpace
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.isCreatedByBriralin
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentStoryMenuBinding
import com.briralin.groups.databinding.FragmentStoryViewerBinding
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.public_groups.CommunityGuidelinesFragment
import com.briralin.groups.ui.stories.comments.StoryCommentsFragment
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import com.briralin.groups.ui.stories.common.StoryBackgroundColors
import com.briralin.groups.ui.stories.embedded.StoryEmbeddedContentFactory
import com.briralin.groups.ui.stories.links.getValueForView
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayer
import com.briralin.groups.ui.stories.player.video.StoryVideoPlayer
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.distanceToOther
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opt-in is needed because the media3 data-source and progressive media-source classes used below
 * are marked as unstable API.
 */
@OptIn(UnstableApi::class)
class StoryViewerFragment : Fragment(R.layout.fragment_story_viewer),
    StoryAudioPlayer, StoryVideoPlayer {

    private val binding by viewBinding(FragmentStoryViewerBinding::bind)
    internal val viewModel by viewModel<StoryViewerViewModel>()
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    private val preloadImages by inject<PreloadImages>()
    /**
     * The Lazy objects are kept, not only delegated, so onDestroy can check isInitialized and
     * release a player only if one was built. The audio player also receives the view model's
     * audioDataReceiver; the video player does not.
     */
    private val audioPlayerLazy = lazy { createExoplayerInstance(requireContext(), viewModel.audioDataReceiver) }
    private val videoPlayerLazy = lazy { createExoplayerInstance(requireContext()) }
    /**
     * These satisfy the StoryAudioPlayer and StoryVideoPlayer interfaces. The first read builds
     * the player through requireContext, so it must happen while the fragment is attached.
     */
    override val audioPlayer: ExoPlayer by audioPlayerLazy
    override val videoPlayer: ExoPlayer by videoPlayerLazy
    private val popupMenuHelper: PopupMenuHelper by lazy { PopupMenuHelper(::requireActivity) }
    private val hasUnreadGroupsActivityViewModel by activityViewModel<HasUnreadGroupsActivityViewModel>()

    /**
     * Registered on the parent fragment manager, so it sees sibling screens opened on top of this
     * one as well as this fragment itself. The story timer is paused or resumed through the view
     * model only, so these calls need no view.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            super.onFragmentStarted(fm, f)
            // A comments or guidelines screen coming to the front freezes the current story's
            // timer.
            if (f is StoryCommentsFragment || f is CommunityGuidelinesFragment) {
                pauseResumeStory(pause = true)
            }
            // This fragment starting again lets its own timer continue.
            if (f is StoryViewerFragment) {
                pauseResumeStory(pause = false)
            }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)
            if (f is StoryCommentsFragment) {
                // The timer restarts only if this fragment is resumed. The comments summary is
                // then invalidated so it loads again after the comments screen closes.
                resumeStoryIfLifecycleIsResumed()
                viewModel.invalidateStoryCommentsSummary()
            }
            if (f is CommunityGuidelinesFragment) {
                resumeStoryIfLifecycleIsResumed()
            }
            // When this fragment itself stops, its timer is paused.
            if (f is StoryViewerFragment) {
                pauseResumeStory(pause = true)
            }
            if (f is CommunityGuidelinesFragment) {
                // The member group is reloaded so that checkCommunityGuidelinesAndRunIfAccepted
                // sees the acceptance state after the guidelines screen closes.
                viewModel.refreshMemberGroup()
            }
        }

        // Passes pause = true while this fragment is below RESUMED. For example, if it is only
        // STARTED, the timer stays paused.
        fun resumeStoryIfLifecycleIsResumed() {
            pauseResumeStory(pause = !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is non-recursive, so only fragments held directly by the parent manager are
        // reported. It is paired with the unregister call in onDestroy, so it spans the fragment's
        // lifetime and not the view's.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
        // Reading audioPlayer or videoPlayer here without the check would build a player just to
        // release it.
        if (audioPlayerLazy.isInitialized()) audioPlayer.release()
        if (videoPlayerLazy.isInitialized()) videoPlayer.release()
    }

    /**
     * The screen may sleep again while the viewer is not visible, and both players are told to
     * stop.
     */
    override fun onStop() {
        super.onStop()
        binding.root.keepScreenOn = false
        stopAudio()
        stopVideo()
    }

    override fun onStart() {
        super.onStart()
        // Restores the keep-screen-on flag that onStop cleared.
        binding.root.keepScreenOn = true
    }

    /**
     * Insets push the progress bar below the status bar and the bottom content above the
     * navigation bar. Views are set up before listeners and observers, so the first emissions find
     * a configured message view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.keepScreenOn = true
        binding.storyViewerProgressContainer.applySystemWindowInsetsMargin(top = true)
        binding.bottomContentEdge.applySystemWindowInsetsMargin(bottom = true)
        initViews()
        initListeners()
        initObservers()
    }

    /**
     * Gathers every story's background image URL and every author's picture URL, drops nulls and
     * keeps duplicates. It preloads them in the fragment's lifecycle scope, so the work is not
     * cancelled with the view.
     */
    private fun preloadImages(stories: List<Story>) {
        val storiesImageUrls = stories.mapNotNull { it.backgroundImageUrl }
        val storiesAuthookImageUrls = stories.mapNotNull { it.createdBy.pictureUrl }
        val imageUrls = storiesImageUrls.plus(storiesAuthookImageUrls)
        lifecycleScope.launch {
            preloadImages.invoke(imageUrls)
        }
    }

    /**
     * The title is the space name and does not change per story.
     */
    private fun initViews() {
        binding.titleTv.text = viewModel.space.name
        setUpMessageView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // Back press and the close icon both use navigateBack, so both leave the viewer the same
        // way.
        addOnBackPressedCallback { navigateBack() }
        binding.closeIv.setOnClickListener { navigateBack() }
        binding.replyBtn.setSafeGuardOnClickListener {
            // Replying needs accepted guidelines. The current position is persisted before the app
            // moves to the type picker for this member group and space.
            checkCommunityGuidelinesAndRunIfAccepted {
                viewModel.persistStoryPosition()
                findNavController().navigateSafe(
                    StoryViewerFragmentDirections.actionStoryViewerFragmentToStoryTypePickerFragment(
                        viewModel.memberGroup.value,
                        viewModel.space,
                        null,
                        viewModel.analyticsContext
                    )
                )
            }
        }
        binding.previousStoryBtn.setOnClickListener { viewModel.previousStory() }
        binding.nextStoryBtn.setOnClickListener { viewModel.nextStory() }
        binding.storyAuthorContainer.setSafeGuardOnClickListener {
            // Tapping the author does something only for daily reflections. It builds a deep link
            // and navigates to it only if the graph declares it, popping everything up to and
            // including the splash graph.
            if (viewModel.isDailyReflection()) {
                val deepLink = Uri.Builder()
                    .scheme("quiet-time-app")
                    .authority("home")
                    .build()

                val navController = findNavController()
                if (navController.graph.hasDeepLink(deepLink)) {
                    viewModel.sendAnalyticsEventStoryToToday()
                    navController.navigate(
                        deepLink,
                        NavOptions.Builder().setPopUpTo(R.id.splash_graph, true).build()
                    )
                }
            }
        }

        binding.moreBtn.setOnClickListener {
            // With no current story, tapping the more button shows no menu.
            viewModel.currentStory.value?.let { story ->
                showPopupMenu(story, viewModel.space.name, it)
            }
        }

        // Both entry points open the comments screen without a target comment: the summary opens
        // it in viewing mode, the input opens it ready for a new comment.
        binding.commentsSummary.root.setSafeGuardOnClickListener {
            showComments(StoryCommentsInitialState.ViewComments(), null)
        }
        binding.storyCommentsInput.setSafeGuardOnClickListener {
            showComments(StoryCommentsInitialState.InputNewComment(), null)
        }
    }

    /**
     * If guidelines are not accepted, this opens the guidelines screen and drops the block. It is
     * not run later, so the user has to tap again after accepting.
     */
    private fun checkCommunityGuidelinesAndRunIfAccepted(block: () -> Unit) {
        if (!viewModel.memberGroup.value.hasAcceptedGuidelines) {
            navigateToCommunityGuidelines()
            return
        }
        block()
    }

    /**
     * Each collector uses flowWithLifecycle with its default STARTED state in the view's scope.
     * Collection stops when the view goes below STARTED and starts again when it returns.
     */
    private fun initObservers() {
        viewModel
            .stories
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { preloadImages(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .currentStory
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { story ->
                if (story == null) {
                    hideContentViews()
                    return@onEach
                }

                // Checked before set-up, so on the first daily reflection the tutorial screen
                // opens and is marked seen.
                showAutoGeneratedTutorialIfNecessary()

                setUpStory(story)

                // setSeenStory reports whether this view made a change. Only then is the
                // activity-level unread state invalidated, so re-showing a seen story triggers
                // nothing.
                val hasUnseenStory = viewModel.setSeenStory(story)
                if (hasUnseenStory) {
                    hasUnreadGroupsActivityViewModel.invalidate()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .currentStoryPosition
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { position ->
                if (position != null) {
                    binding.commentsSummary.root.gone()
                    val layoutParams =
                        binding.replyButtonContentContainer.layoutParams as FrameLayout.LayoutParams
                    // Position 0 is treated as the only story and gets the root-screen reply card
                    // height; any other position uses the normal height. A null position changes
                    // nothing. Every position change hides the comments summary until
                    // updateCommentWidgets shows it again.
                    val hasOnlyOneStory = position == 0
                    val resource = if (hasOnlyOneStory) {
                        R.dimen.story_viewer_reply_card_height_root_story_screen
                    } else {
                        R.dimen.story_viewer_reply_card_height
                    }
                    layoutParams.height = resources.getDimension(resource).toInt()
                    binding.replyButtonContentContainer.layoutParams = layoutParams
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The loading indicator is visible only in the Loading state. NoStoryLeft leaves the
        // viewer through navigateBack.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { fragmentState ->
                binding.loadingIndicator.isVisible =
                    fragmentState == StoryViewerViewModel.StoryViewerState.Loading
                if (fragmentState == StoryViewerViewModel.StoryViewerState.NoStoryLeft) {
                    navigateBack()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Progress is set without animation, because it is updated repeatedly as the timer runs.
        viewModel.currentStoryProgress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.progressBar.setProgress(it, false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // When the view model asks, the position and duration of whichever player is playing are
        // sent back. If neither is playing, nothing is reported.
        viewModel.onRequestMediaPlayerProgress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                activeMediaPlayer?.let { mediaPlayer ->
                    viewModel.setMediaPlayerProgress(
                        currentPosition = mediaPlayer.currentPosition,
                        duration = mediaPlayer.duration
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the more button's visibility follows this; the options themselves are read again in
        // showPopupMenu.
        viewModel.moreButtonConfiguration
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onUpdateMoreButtonConfiguration(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.recordingAmplitudePercentage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.storyAudioSpeakingView.handleAmplitude(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The emitted value is passed as-is to the announcement service's error display.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { announcementService.showError(requireActivity(), it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The emitted id is ignored; each emission shows the delete-complete toast once.
        viewModel.deletedStoryId
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_delete_complete_message)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // As with deletions, only the emission matters, not the reported id.
        viewModel.reportedStoryId
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_report_complete_message)
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Reaching the end opens the no-more-stories screen instead of closing the viewer.
        viewModel.reachedEndOfStories
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                navigateToNoMoreStories()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Null summaries are dropped, so the widgets keep their last content until a new summary
        // arrives.
        viewModel.storyCommentsSummary
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach {
                updateCommentWidgets(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The combine yields the play state only while a story exists, and the filter drops the
        // null otherwise. The target is the player that is already playing; if neither is, the
        // player is chosen by story type. A text story with nothing playing gets no call. For
        // example, PAUSED arriving while audio plays pauses audioPlayer.
        combine(viewModel.storyPlayState, viewModel.currentStory) { playState, story ->
            playState.takeIf { story != null }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { playState ->
                val storyPlayer = when (viewModel.currentStory.value) {
                    is AudioStory -> audioPlayer
                    is VideoStory -> videoPlayer
                    else -> null
                }
                (activeMediaPlayer ?: storyPlayer)?.let {
                    if (playState == StoryViewerViewModel.StoryPlayState.PAUSED) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A non-null comment id opens the comments screen in viewing mode, with that id passed on.
        viewModel.commentId
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { commentId ->
                showComments(StoryCommentsInitialState.ViewComments(), commentId)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A null member list becomes empty, which turns mentions off. Otherwise the mention
        // pattern is built from the members' nicknames.
        viewModel.groupMembers
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { groupMembers -> groupMembers.orEmpty() }
            .onEach { groupMembers ->
                binding.messageTv.isMentionEnabled = groupMembers.isNotEmpty()
                val memberNames = groupMembers.map { member -> member.nickname }
                binding.messageTv.mentionPattern = getSocialViewPatternForUserNames(memberNames)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The emitted Boolean selects the enabled or disabled auto-advance toast.
        viewModel
            .onToggleAutoAdvance
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                val toastMessage = if (it) {
                    getString(R.string.story_viewer_auto_play_enabled)
                } else {
                    getString(R.string.story_viewer_auto_play_disabled)
                }
                announcementService.showToastMessage(requireActivity(), toastMessage)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Any configuration other than None shows the button, whatever options it carries.
     */
    internal fun onUpdateMoreButtonConfiguration(configuration: StoryViewerMoreButtonConfiguration) {
        binding.moreBtn.isVisible =
            configuration != StoryViewerMoreButtonConfiguration.None
    }

    /**
     * A single story pops just this screen. Otherwise the back stack is popped down to
     * spacesFragment, which is kept, so any screens between it and the viewer are removed too.
     */
    private fun navigateBack() {
        if (viewModel.isSingleStory()) {
            findNavController().popBackStack()
        } else {
            findNavController().popBackStack(R.id.spacesFragment, false)
        }
    }

    /**
     * Only the view model's timer is affected; the players follow storyPlayState through the
     * combined observer.
     */
    private fun pauseResumeStory(pause: Boolean) {
        viewModel.pauseResumeStoryTimer(pause)
    }

    private fun setUpStory(story: Story) {
        // A story that arrives while the view is started but not yet resumed is not rendered here.
        if (!viewLifecycleOwner.lifecycle.isResumed) {
            return
        }

        // Before a media story starts, the host activity is asked to pause its own media if it
        // implements MediaCommand.
        if (story is AudioStory || story is VideoStory) {
            (requireActivity() as? MediaCommand)?.doMediaCommand(MediaCommand.Command.Pause)
        }

        // Clearing the shared flag stops a previous story's embedded content from still hiding
        // this story's comments summary.
        asyncViewStateFlag.value = null

        // The comment input row is shown only where the view model supports comment summaries.
        val isCommentSummarySupported = viewModel.isCommentsSummarySupported
        binding.storyCommentsInputLayout.isVisible = isCommentSummarySupported

        viewModel.sendAnalyticsScreenView()
        showContentViews()

        // Runs after showContentViews, so invisible wins over the reply visibility set there, and
        // the button keeps its space in the layout.
        if (viewModel.isSingleStory()) {
            updateViewForSingleStory()
        }

        // The verse and the link sticker share a spot. Each hides the other when shown, and the
        // link is set up second, so a story with both shows only the link.
        setUpStoryVerse(story.verse)

        setUpStoryLink(story)

        binding.apply {
            // With an image, it is center-cropped into the background container. Without one, the
            // root gets a fallback background resource and the image views are hidden.
            story.backgroundImageUrl?.let { backgroundImageUrl ->
                ImageViewUtil.loadImage(
                    storyBackgroundImageContainer.backgroundImage,
                    backgroundImageUrl,
                    listOf(CenterCrop)
                )
                updateBackgroundImageVisibility(isVisible = true)
            } ?: run {
                root.setBackgroundResource(R.color.story_editor_background_color_behind_image)
                updateBackgroundImageVisibility(isVisible = false)
            }

            // A missing color falls back to a fixed hex value. When toColorInt gives a color, it
            // replaces whatever root background was set above; when it gives null, the background
            // stays.
            StoryBackgroundColors.toColorInt(story.backgroundColorHexValue ?: "#8265AD")
                ?.let { root.setBackgroundColor(it) }

            authorNameTv.text = story.createdBy.name
            // A null or blank URL hides the author picture. Otherwise the picture is loaded with
            // the signature and a 16 dp rounded-corner value.
            getAuthorPictureData(story).apply {
                val signature = signature
                url?.let {
                    if (it.isNotBlank()) {
                        authorPictureIv.visible()
                        ImageViewUtil.loadRoundedCornersImageFromAPI(
                            authorPictureIv,
                            it,
                            signature,
                            16.getDp()
                        )
                    } else {
                        authorPictureIv.gone()
                    }
                } ?: authorPictureIv.gone()
            }

            // Inside binding.apply, videoPlayer is the binding's video view, not the ExoPlayer
            // property. All type-specific views are hidden and both players stopped first, so
            // nothing from the previous story stays visible.
            messageTv.gone()
            storyAudioSpeakingView.gone()
            videoPlayer.gone()
            stopAudio()
            stopVideo()
            // The when has no else branch, so a Story subtype other than these three gets only the
            // shared views.
            when (story) {
                is TextStory -> setUpTextStory(story)
                is AudioStory -> setUpAudioStory(story)
                is VideoStory -> setUpVideoStory(story)
            }
        }
    }

    private fun updateViewForSingleStory() {
        binding.replyBtn.invisible()
    }

    /**
     * Pairs a picture URL with the string passed as the image loader's signature.
     */
    data class ImageUrlAndSignature(
        val url: String?,
        val signature: String
    )

    private fun getAuthorPictureData(story: Story): ImageUrlAndSignature {
        /**
         * Stories for which isCreatedByBriralin is true show the space thumbnail, signed with the
         * space id. Others use the author's picture, signed with the author id.
         */
        return if (story.isCreatedByBriralin()) {
            val space = viewModel.space
            ImageUrlAndSignature(
                space.thumbnailUrl,
                space.id
            )
        } else {
            ImageUrlAndSignature(
                story.createdBy.pictureUrl,
                story.createdBy.id
            )
        }
    }

    private fun setUpStoryVerse(storyVerse: StoryVerse?) {
        with(binding.storyVerseContainer) {
            if (storyVerse == null) {
                root.gone()
                return
            }

            root.visible()
            // Showing a verse hides the link sticker; setUpStoryLink may reverse this right after.
            binding.storyStickerViewAboveText.root.gone()
            verseReference.text = storyVerse.reference
            versePassage.text = storyVerse.passage
        }
    }

    private fun setUpTextStory(story: TextStory) {
        with(binding) {
            messageTv.visible()
            messageTv.text = story.message
            // The story's own font size is applied in sp, so it scales with the user's text-size
            // setting.
            messageTv.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                story.fontSize.toFloat()
            )
            storyTimestamp.text = story.createdDate.getTimeAgo(requireContext())

            // The container is emptied before the factory, which shares asyncViewStateFlag, may
            // embed new custom content, so embeds never pile up across stories.
            storyCustomContentContainerOutsideOfScrollableArea.removeAllViews()
            storyEmbeddedContentFactory.getEmbeddedContent(story)
                ?.embedStoryCustomContent(this@StoryViewerFragment, binding)
        }
    }

    private fun setUpStoryLink(story: Story) {
        // The view model turns the story into an optional link, which the overload below renders.
        setUpStoryLink(viewModel.getStoryLinkFromStory(story))
    }

    private fun setUpStoryLink(storyLink: StoryLink?) {
        with(binding.storyStickerViewAboveText) {

            if (storyLink == null) {
                root.gone()
                return
            }

            root.visible()
            // A shown link hides the verse container.
            binding.storyVerseContainer.root.gone()
            storyStickerIcon.setImageResource(R.drawable.ic_copy_link)
            storyStickerText.text = storyLink.getValueForView()
            // Tapping the sticker opens the link's URL outside the app.
            root.setOnClickListener {
                requireActivity().launchExternalUrl(storyLink.url)
            }
        }
    }

    // Blank urls give no uri
    private fun getUri(url: String): Uri? {
        return url
            .takeIf { it.isNotBlank() }
            ?.let { Uri.parse(it) }
    }

    /**
     * Returns null for a blank URL, in which case setUpVideoStory shows the video view but starts
     * no playback.
     */
    private fun getVideoMediaSource(url: String): ProgressiveMediaSource? {
        val uri = getUri(url) ?: return null
        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun setUpVideoStory(story: VideoStory) {
        with(binding) {
            videoPlayer.visible()

            // The binding's video view is passed along with the source.
            getVideoMediaSource(story.url)
                ?.let { playVideo(it, videoPlayer) }
        }
    }

    /**
     * Same as the video source except that the media item is built with MediaItem.Builder; a blank
     * URL likewise means no playback.
     */
    private fun getAudioMediaSource(url: String): ProgressiveMediaSource? {
        val uri = getUri(url) ?: return null
        return ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
            .createMediaSource(MediaItem.Builder().setUri(uri).build())
    }

    private fun setUpAudioStory(story: AudioStory) {
        with(binding.storyAudioSpeakingView) {
            visible()
            // The speaking view shows the author's picture while the audio plays.
            handleProfilePicture(story.createdBy)
            getAudioMediaSource(story.url)
                ?.let { playAudio(it) }
        }
    }

    /**
     * The timer is paused while the dialog is up and resumed by the dismiss listener. The warning
     * names the space when this is the only story left.
     */
    private fun confirmDeleteStory(spaceName: String, story: Story) {
        viewModel.pauseResumeStoryTimer(true)

        val messageText = if (viewModel.hasOnlyOneStory) {
            getString(R.string.option_story_delete_modal_last_one, spaceName)
        } else {
            getString(R.string.story_delete_confirmation_message)
        }
        // The whole message is set in bold with the bundled slab font.
        val message = messageText.bold(ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700))
        val positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(requireContext())
            .copy(
                text = getString(R.string.story_or_comment_delete_confirmation_positive_action),
                action = {
                    viewModel.deleteStory(story)
                }
            )
        val negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(requireContext())
            .copy(
                text = getString(R.string.story_or_comment_delete_confirmation_negative_action)
            )

        dialogService.showAlertDialog(
            context = requireContext(),
            message = message,
            positiveButtonConfiguration = positiveButtonConfiguration,
            negativeButtonConfiguration = negativeButtonConfiguration,
            onDismissListener = { viewModel.pauseResumeStoryTimer(false) }
        )
    }

    /**
     * Same pause and resume pattern as deletion; the positive action asks the view model to report
     * the story.
     */
    private fun confirmReportStory(story: Story) {
        viewModel.pauseResumeStoryTimer(true)

        val messageText = getString(R.string.story_or_comment_report_confirmation_message)
        val message = messageText.bold(ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700))
        val positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(requireContext())
            .copy(
                text = getString(R.string.story_or_comment_report_confirmation_positive_action),
                action = {
                    viewModel.reportStory(story)
                }
            )
        val negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(requireContext())
            .copy(
                text = getString(R.string.story_or_comment_report_confirmation_negative_action)
            )

        dialogService.showAlertDialog(
            context = requireContext(),
            message = message,
            positiveButtonConfiguration = positiveButtonConfiguration,
            negativeButtonConfiguration = negativeButtonConfiguration,
            onDismissListener = { viewModel.pauseResumeStoryTimer(false) }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpMessageView() {
        with(binding) {
            var longPressJob: Job? = null
            var firstDown: Point? = null
            var lastDown: Long? = null

            contentScroll.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Any finger down freezes the story's timer until the finger lifts.
                    viewModel.pauseResumeStoryTimer(true)

                    // Raw coordinates are screen-based, which matches how isViewInBounds turns
                    // button bounds into screen positions.
                    val currentDown = Point(event.rawX.toInt(), event.rawY.toInt())
                    firstDown = currentDown
                    lastDown = System.currentTimeMillis()

                    longPressJob?.cancel()
                    // Any earlier job is cancelled first, so at most one delay job is active per
                    // gesture.
                    longPressJob = lifecycleScope.launch {
                        // giving some time to know if the user took a decision about this touch event
                        delay(ViewConfiguration.getLongPressTimeout().toLong())
                    }
                }

                if (event.action == MotionEvent.ACTION_MOVE) {
                    val moveDistance = firstDown?.distanceToOther(
                        Point(
                            event.rawX.toInt(),
                            event.rawY.toInt()
                        )
                    )
                    // Moving farther than MAX_MOTION_EVENT_MOVE_FOR_CLICK from the first touch
                    // cancels the job.
                    if (moveDistance != null && moveDistance > MAX_MOTION_EVENT_MOVE_FOR_CLICK) {
                        longPressJob?.cancel()
                        longPressJob = null
                    }
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    // Lifting the finger resumes the timer whether or not the touch counts as a
                    // tap.
                    viewModel.pauseResumeStoryTimer(false)

                    longPressJob?.cancel()
                    longPressJob = null

                    // check time of touch event
                    val hasActionNotBeingClick =
                        lastDown?.let { timeSinceActionDown ->
                            System.currentTimeMillis() - timeSinceActionDown >= ViewConfiguration.getLongPressTimeout()
                        } ?: false

                    // check move of touch event
                    val moveDistance = firstDown?.distanceToOther(
                        Point(
                            event.rawX.toInt(),
                            event.rawY.toInt()
                        )
                    )
                    // Both checks measure from the ACTION_DOWN point. A missing down time or point
                    // counts as "not disqualified".
                    val hasActionNotBeingClick2 = moveDistance?.let { it > MAX_MOTION_EVENT_MOVE_FOR_CLICK }
                        ?: false

                    // Only a touch that is both short and still counts as a tap. For example, with
                    // a 500 ms long-press timeout, a 600 ms press is not a tap even without
                    // moving. The release point is then hit-tested against the previous button and
                    // then the next button.
                    if (!hasActionNotBeingClick && !hasActionNotBeingClick2) {
                        val x = event.rawX.toInt()
                        val y = event.rawY.toInt()

                        if (isViewInBounds(previousStoryBtn, x, y)) {
                            previousStoryBtn.performClick()
                        } else if (isViewInBounds(nextStoryBtn, x, y)) {
                            nextStoryBtn.performClick()
                        }
                    }

                    // Cleared so that a later ACTION_UP without a fresh ACTION_DOWN is judged with
                    // no stored time or point.
                    lastDown = null
                    firstDown = null
                }
                false
            }
        }
    }

    /**
     * The drawing rect is moved by the view's screen location to get its screen bounds. For
     * example, a 100×300 rect at screen (0, 200) contains x 0 to 99 and y 200 to 499, since the
     * right and bottom edges are excluded.
     */
    private fun isViewInBounds(view: View, x: Int, y: Int): Boolean {
        val outRect = Rect()
        val location = IntArray(2)
        view.getDrawingRect(outRect)
        view.getLocationOnScreen(location)
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }

    /**
     * Runs in the view's scope and navigates only when there is a current story. The story goes
     * out wrapped in an empty StoryWithExtras, along with the single-story flag.
     */
    private fun showComments(
        initialState: StoryCommentsInitialState,
        commentId: String?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val currentStory = viewModel.currentStory.value ?: return@launch
            findNavController().navigateSafe(
                StoryViewerFragmentDirections.actionStoryViewerFragmentToStoryCommentsFragment(
                    memberGroup = viewModel.memberGroup.value,
                    space = viewModel.space,
                    storyWithExtras = StoryWithExtras.createEmpty(currentStory),
                    analyticsContext = viewModel.analyticsContext,
                    initialState = initialState,
                    commentId = commentId,
                    isSingleStory = viewModel.isSingleStory(),
                )
            )
        }
    }

    private fun showAutoGeneratedTutorialIfNecessary() {
        // Only daily reflections show the tutorial, and only once. It is marked seen before
        // navigating, so a story emitted again does not open it a second time.
        if (!viewModel.isDailyReflection() || viewModel.isAutoGeneratedSpaceTutorialSeen()) {
            return
        }
        viewModel.setAutoGeneratedSpaceTutorialSeen()
        findNavController().navigateSafe(
            StoryViewerFragmentDirections.actionStoryViewerFragmentToAutoGeneratedSpaceTutorialFragment()
        )
    }

    /**
     * The image and its overlay always share the same visibility.
     */
    private fun updateBackgroundImageVisibility(isVisible: Boolean) {
        binding.storyBackgroundImageContainer.apply {
            backgroundImage.isVisible = isVisible
            backgroundImageOverlay.isVisible = isVisible
        }
    }

    private fun hideContentViews() {
        binding.apply {
            messageTv.gone()
            authorGroup.gone()
            replyBtn.gone()
            // The progress container is hidden too, so an empty state shows no progress bar.
            storyViewerProgressContainer.gone()
        }
    }

    private fun showContentViews() {
        binding.apply {
            authorGroup.visible()
            // The reply button follows the view model's support flag; updateViewForSingleStory may
            // hide it again afterwards.
            replyBtn.isVisible = viewModel.isReplySupported
            storyViewerProgressContainer.visible()
        }
    }

    private fun navigateToCommunityGuidelines() {
        lifecycleScope.launch {
            // The guidelines screen is opened for the member group's small group id.
            val groupToJoin = viewModel.memberGroup.value.smallGroup
            findNavController().navigateSafe(
                StoryViewerFragmentDirections.actionStoryViewerFragmentToCommunityGuidelinesFragment(
                    groupToJoin.id
                )
            )
        }
    }

    private fun navigateToNoMoreStories() {
        findNavController().navigateSafe(
            StoryViewerFragmentDirections.actionStoryViewerFragmentToNoMoreStoriesFragment()
        )
    }

    private fun showPopupMenu(story: Story, spaceName: String, anchor: View): Boolean {
        // The timer pauses as soon as the menu is requested.
        viewModel.pauseResumeStoryTimer(true)

        val width = resources.getDimensionPixelSize(R.dimen.story_menu_width)
        val popupMenuConfiguration = PopupMenuHelper.Configuration(
            width = width,
            xOffset = PopupMenuHelper.Configuration.XOffset.CustomValue(-20 - width),
            yOffset = -anchor.height
        )

        val menu = FragmentStoryMenuBinding.inflate(layoutInflater)
        val moreButtonConfig = viewModel.moreButtonConfiguration.value
        // Only a WithOptions configuration builds a menu, and each action row is shown only if its
        // option is listed.
        if (moreButtonConfig !is StoryViewerMoreButtonConfiguration.WithOptions) {
            return false
        }
        menu.deleteAction.isVisible =
            moreButtonConfig.options
                .contains(StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.DELETE_STORY)
        menu.reportAction.isVisible =
            moreButtonConfig.options
                .contains(StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.REPORT_STORY)

        val popupWindow = popupMenuHelper.showPopupMenu(menu, anchor, popupMenuConfiguration)
        // Dismissing the menu resumes the timer. An action dismisses first and then opens its
        // dialog, which pauses the timer again until that dialog closes.
        popupWindow.setOnDismissListener {
            viewModel.pauseResumeStoryTimer(false)
        }
        menu.deleteAction.setOnClickListener {
            popupWindow.dismiss()
            confirmDeleteStory(spaceName, story)
        }
        menu.reportAction.setOnClickListener {
            popupWindow.dismiss()
            confirmReportStory(story)
        }
        return true
    }

    internal fun updateCommentWidgets(storyCommentsSummary: StoryCommentsSummary) {
        val shouldNotAddTexts = asyncViewStateFlag.value?.or(ASYNC_VIEW_STATE_FLAG_HIDE_COMMENTS_SUMMARY) == ASYNC_VIEW_STATE_FLAG_HIDE_COMMENTS_SUMMARY
        if (shouldNotAddTexts) {
            binding.commentsSummary.root.gone()
            return
        }

        // Public prayer-request spaces use their own count format and input hint; all other spaces
        // use the standard strings.
        val (commentsSummaryCount: String, inputHint: String) = if (!viewModel.space.isPublicPrayerRequestsSpace()) {
            val commentsSummaryCount = getString(
                R.string.story_comments_summary_count_format,
                storyCommentsSummary.totalCommentsCount
            )
            val inputHint = getString(R.string.story_comments_input_hint)
            commentsSummaryCount to inputHint
        } else {
            val commentsSummaryCount = getString(
                R.string.story_comments_summary_count_for_public_prayer_requests_format,
                storyCommentsSummary.totalCommentsCount
            )
            val inputHint = getString(R.string.story_comments_input_hint_for_public_prayer_requests)
            commentsSummaryCount to inputHint
        }
        // The summary is shown with the total comment count filled into the chosen format.
        binding.commentsSummary.root.visible()
        binding.commentsSummary.commentsSummaryCount.text = commentsSummaryCount

        val author = storyCommentsSummary.lastAuthor
        // The latest commenter's picture is loaded with a placeholder built from their name, and a
        // missing URL is passed as empty. With no author, the picture is hidden.
        if (author != null) {
            binding.commentsSummary.commentsSummaryAuthorPicture.visible()
            binding.commentsSummary.commentsSummaryAuthorPicture.loadProfilePicture(
                author.profilePictureUrl.orEmpty(),
                author.name,
                R.drawable.story_comment_summary_profile_picture_placeholder_background,
                placeholderTextSize = R.dimen.text_beta
            )
        } else {
            binding.commentsSummary.commentsSummaryAuthorPicture.gone()
        }

        binding.storyCommentsInput.hint = inputHint
    }

    /**
     * Prefers the audio player if it is playing, then the video player. It returns null when
     * neither plays. Reading it builds both players if they do not exist yet.
     */
    private val activeMediaPlayer: ExoPlayer? get() {
        val audioPlayerActive = audioPlayer.takeIf { it.isPlaying }
        val videoPlayerActive = audioPlayerActive
            ?: videoPlayer.takeIf { it.isPlaying }

        return videoPlayerActive
    }

    companion object {
        /**
         * Bit 0 of asyncViewStateFlag; its value is 1.
         */
        const val ASYNC_VIEW_STATE_FLAG_HIDE_COMMENTS_SUMMARY = 1 shl 0

        /**
         * Movement limit for a tap, in pixels, since it is compared with distances between raw
         * touch coordinates.
         */
        private const val MAX_MOTION_EVENT_MOVE_FOR_CLICK = 25
    }

    /**
     * Shared bit flags; null means none are set. setUpStory resets it for each story, the embedded
     * content factory receives it, and updateCommentWidgets reads it.
     */
    private val asyncViewStateFlag = MutableStateFlow<Int?>(null)

    /**
     * Built on first use with the shared flag, so embedded content can affect the comments
     * summary.
     */
    private val storyEmbeddedContentFactory by lazy {
        StoryEmbeddedContentFactory(asyncViewStateFlag)
    }
}
