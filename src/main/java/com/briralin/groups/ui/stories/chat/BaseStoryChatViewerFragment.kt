/*
 * Shows a space's story chat as a bottom sheet: a paged list of stories under a prompt card, and
 * an input bar where a member types text with mentions and can attach a photo or a Bible verse
 * before posting. The work is split across several view models. StoryChatViewerViewModel holds the
 * space, member group, members and prompt. StoryInputViewModel owns the draft, and
 * StoryInputJoyboxViewModel owns the attachment drawer. The activity-scoped
 * PagedStoriesContentViewModel loads, creates, likes, deletes and flags stories. onViewCreated
 * points the paged model at this space, then builds views, listeners and observers in that order.
 * Navigation and error text are emitted on public shared flows rather than handled here. Posting,
 * liking and toggling the drawer only run once the member group has accepted the community
 * guidelines.
 */
package com.briralin.groups.ui.stories.chat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.permissions.PermissionRequester
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.image_loading.FitCenter
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.recycler.errorState
import com.briralin.core_ui.recycler.isEmptyState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.core_ui.social.MentionUser
import com.briralin.core_ui.social.SocialViewMentionAdapter
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.domain_groups.model.space.isPublicPrayerRequestsSpace
import com.briralin.domain_groups.model.space.totalMessageCount
import com.briralin.domain_groups.model.story.CreateChatStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.R
import com.briralin.groups.utils.groups.toMentionUsers
import com.briralin.groups.databinding.FragmentStoryChatViewerBinding
import com.briralin.groups.databinding.FragmentStoryMenuBinding
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.public_groups.CommunityGuidelinesFragment
import com.briralin.groups.ui.stories.chat.StoryInputViewModel.InputState
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel
import com.briralin.groups.ui.stories.chat.embedded.StoryChatPromptEmbeddedContentFacade
import com.briralin.groups.ui.stories.comments.StoryCommentsInitialState
import com.briralin.groups.ui.stories.joybox.StoryInputJoyboxViewModel
import com.briralin.groups.ui.stories.viewer.StoryViewerMoreButtonConfiguration
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.isDarkMode
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NumberFormatter
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own PermissionRequester: once every requested permission is granted,
 * onAllPermissionGranted starts picture capture through the image helper.
 */
open class BaseStoryChatViewerFragment : BottomSheetDialogFragment(R.layout.fragment_story_chat_viewer),
    PermissionRequester {

    override val requestPermissionLauncher: ActivityResultLauncher<Array<String>>
                = instanceActivityResultLauncher()

    private val binding by viewBinding(FragmentStoryChatViewerBinding::bind)

    /**
     * Supplies the space, member group, group members, prompt story and analytics ids used
     * throughout, and is also handed to the list adapter.
     */
    internal val viewModel: StoryChatViewerViewModel by viewModel()

    private val inputViewModel: StoryInputViewModel by viewModel()

    private val inputJoyboxViewModel: StoryInputJoyboxViewModel by viewModel()

    private val announcementService: AnnouncementService by inject()

    private val dialogService: DialogService by inject()

    private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()

    private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()

    /**
     * Scoped to the activity, so paged story data and its loading, created and liked events
     * outlive this fragment's view and are shared with other screens of the same activity.
     */
    internal val pagedStoriesViewModel: PagedStoriesContentViewModel by activityViewModel()

    /**
     * This and the three flows below carry requests outward instead of acting here; as
     * MutableSharedFlows without replay, a value emitted while nothing is collecting is not
     * delivered.
     */
    val navigateToComments = MutableSharedFlow<StoryCommentsArgs>()

    val navigateToCommunityGuidelines = MutableSharedFlow<CommunityGuidelinesArgs>()

    val navigateToBibleVerseSearch = MutableSharedFlow<Unit>()

    /**
     * Receives errors from both view models and from the paging adapter's error state, all
     * funnelled in by initObservers.
     */
    val errorMessage = MutableSharedFlow<String>()

    private var activeCommentsStoryId: String? = null

    /**
     * Lazy because it reads viewLifecycleOwner and findNavController, which need the view; it is
     * first touched in initViews. The function references let rows fetch member names, open
     * comments, show the more menu and toggle likes through this fragment.
     */
    private val chatItemsAdapter by lazy {
        StoryChatRecyclerAdapter(
            viewLifecycleOwner.lifecycleScope,
            viewModel,
            findNavController(),
            viewModel.space,
            ::getGroupMemberNames,
            ::showComments,
            ::showPopupMenu,
            ::onClickLike,
            pagedStoriesViewModel.isUpdatingLike
        )
    }

    private val hasUnreadGroupsActivityViewModel: HasUnreadGroupsActivityViewModel by activityViewModel()

    /**
     * Set by pull to refresh and by a successful create; onUpdateLoadingStatus consumes it once
     * loading ends to scroll back to the top, so ordinary page loads never move the list.
     */
    private var didInvalidateData = false

    /**
     * Registered on the parent fragment manager without recursion, so it only sees that manager's
     * own fragments. When the guidelines screen stops, the member group is reloaded so
     * hasAcceptedGuidelines can reflect what was chosen there.
     */
    val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentStopped(fm, fragment)
            if (fragment is CommunityGuidelinesFragment) {
                viewModel.refreshMemberGroup()
            }
        }
    }

    /**
     * Fires for any focus change in the view tree, so it reads the input's own focus state and
     * ignores the arguments. Gaining focus opens the guidelines if they are unaccepted (the empty
     * block does nothing otherwise) and reports story creation start. The input container is
     * enabled only while the input is focused. An IllegalStateException raised while reading the
     * views is logged instead of thrown.
     */
    private val onInputFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        try {
            binding.storyChatAddReplyInput.isFocused.also {
                if (it) {
                    // Only leads to the community guidelines when they have not been accepted yet
                    checkCommunityGuidelinesAndRunIfAccepted {}
                    viewModel.sendAnalyticsStoryCreationStartIfNecessary()
                }
                binding.storyChatInputContainer.isEnabled = it
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error updating inupt container focus", e)
        }
    }

    private val popupMenuHelper by lazy {
        PopupMenuHelper(::requireActivity)
    }

    /**
     * Shows the attached verse preview. On null it hides the preview and clears both texts, so an
     * old verse cannot reappear when the container is shown again.
     */
    private fun addInputBibleVerse(bibleVerse: StoryVerse?) {
        val root = binding.storyChatInputBibleVerseContainer.root
        val reference = binding.storyChatInputBibleVerseContainer.verseReference
        val passage = binding.storyChatInputBibleVerseContainer.versePassage
        if (bibleVerse != null) {
            root.visible()
            reference.text = bibleVerse.reference
            passage.text = bibleVerse.passage
        } else {
            root.gone()
            reference.text = null
            passage.text = null
        }
    }

    /**
     * Previews the attached photo fitted inside the box, with corners rounded to the group avatar
     * radius. On null it hides the preview and drops the drawable from the view.
     */
    private fun addInputBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        val root = binding.storyChatInputImageContainer.root
        val image = binding.storyChatInputImageContainer.image
        if (bitmapAndFile != null) {
            root.visible()
            ImageViewUtil.loadImage(
                image,
                bitmapAndFile.bitmap,
                setOf(
                    RoundedCorners(
                        binding.root.resources.getDimension(R.dimen.small_group_avatar_corner_radius)
                    ),
                    FitCenter
                )
            )
        } else {
            root.gone()
            image.setImageDrawable(null)
        }
    }

    /**
     * Gate for member actions. If the member group has not accepted the guidelines, a guidelines
     * request is emitted and block is skipped, not queued, so the user has to repeat the action
     * afterwards.
     */
    private fun checkCommunityGuidelinesAndRunIfAccepted(block: () -> Unit) {
        if (!viewModel.memberGroup.value.hasAcceptedGuidelines) {
            navigateToCommunityGuidelines()
        } else {
            block()
        }
    }

    /**
     * Asks for confirmation under a bold slab-font title. Only the positive button acts, deleting
     * through the paged view model; the negative button keeps its default behaviour with new text.
     */
    private fun confirmDeleteStory(storyWithExtras: StoryWithExtras) {
        val title = getString(R.string.story_delete_confirmation_message)
            .bold(ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700))

        val positiveButton = dialogService.defaultPositiveButtonConfiguration(requireContext()).copy(
            text = getString(R.string.story_or_comment_delete_confirmation_positive_action),
            action = {
                pagedStoriesViewModel.delete(storyWithExtras)
            }
        )

        val negativeButton = dialogService.defaultNegativeButtonConfiguration(requireContext()).copy(
            text = getString(R.string.story_or_comment_delete_confirmation_negative_action)
        )

        dialogService.showAlertDialog(
            context = requireContext(),
            message = title,
            positiveButtonConfiguration = positiveButton,
            negativeButtonConfiguration = negativeButton
        )
    }

    /**
     * Same dialog shape as the delete confirmation, but the positive button flags the story
     * through the paged view model.
     */
    private fun confirmReportStory(storyWithExtras: StoryWithExtras) {
        val title = getString(R.string.story_or_comment_report_confirmation_message)
            .bold(ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700))

        val positiveButton = dialogService.defaultPositiveButtonConfiguration(requireContext()).copy(
            text = getString(R.string.story_or_comment_report_confirmation_positive_action),
            action = {
                pagedStoriesViewModel.flag(storyWithExtras)
            }
        )

        val negativeButton = dialogService.defaultNegativeButtonConfiguration(requireContext()).copy(
            text = getString(R.string.story_or_comment_report_confirmation_negative_action)
        )

        dialogService.showAlertDialog(
            context = requireContext(),
            message = title,
            positiveButtonConfiguration = positiveButton,
            negativeButtonConfiguration = negativeButton
        )
    }

    /**
     * Suspends until groupMembers yields its first value, then returns each member's nickname in
     * list order; the adapter receives this as a function reference.
     */
    internal suspend fun getGroupMemberNames(): List<String> {
        return viewModel.groupMembers.first().map { it.nickname }
    }

    /**
     * Shared by the back press callback and the toolbar's navigation icon; returns whether
     * navigateUp popped anything.
     */
    private fun navigateBack(): Boolean {
        return findNavController().navigateUp()
    }

    /**
     * The group id is read from the member group's current value when the coroutine runs.
     */
    private fun navigateToCommunityGuidelines() {
        lifecycleScope.launch {
            navigateToCommunityGuidelines.emit(
                CommunityGuidelinesArgs(
                    groupId = viewModel.memberGroup.value.smallGroup.id
                )
            )
        }
    }

    /**
     * Wires back and toolbar navigation, puts submit and the drawer toggle behind the guidelines
     * gate, and makes each drawer icon and its label trigger the same action.
     */
    private fun initListeners() {
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        binding.storyChatInputSubmit.setSafeGuardOnClickListener {
            checkCommunityGuidelinesAndRunIfAccepted {
                // A tap only posts when the draft has changed; in EMPTY or SUBMITTED state it does
                // nothing.
                if (inputViewModel.inputState.value == InputState.CHANGED) {
                    submitNewStory()
                }
            }
        }

        // Uses JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS (250 ms) as the safeguard delay for this
        // button.
        binding.storyChatToggleJoyboxAction.setSafeGuardOnClickListener(JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS) {
            checkCommunityGuidelinesAndRunIfAccepted {
                inputJoyboxViewModel.toggleJoybox()
            }
        }

        // Joybox Actions Clicks
        with (binding.storyChatInputJoyboxControls) {
            storyInputJoyboxCameraIcon.setOnClickListener {
                launchCamera()
            }
            storyInputJoyboxCameraLabel.setOnClickListener {
                launchCamera()
            }
            storyInputJoyboxPhotoGalleryIcon.setOnClickListener {
                showPhotoGallery()
            }
            storyInputJoyboxPhotoGalleryLabel.setOnClickListener {
                showPhotoGallery()
            }
            storyInputJoyboxBibleVerseIcon.setOnClickListener {
                showBibleVerseSearch()
            }
            storyInputJoyboxBibleVerseLabel.setOnClickListener {
                showBibleVerseSearch()
            }
        }

        // Removed again in removeListeners, which needs this same listener instance to find it.
        binding.storyChatAddReplyInput.viewTreeObserver.addOnGlobalFocusChangeListener(onInputFocusChangeListener)

        // Media Input Clicks
        binding.storyChatInputImageContainer.imageCloseButton.setSafeGuardOnClickListener {
            // Only clears the draft's attachment; the preview hides when the combined attachment
            // flow in initObservers emits null.
            inputViewModel.setBitmapAndFile(null)
        }

        // Bible Verse Clicks
        binding.storyChatInputBibleVerseContainer.verseCloseButton.setSafeGuardOnClickListener {
            inputViewModel.clearSelectedBibleVerse()
        }

        binding.root.closeKeyboardWhenClickOutsideEditText()
    }

    /**
     * Every collector except the image helper's runs in the view lifecycle scope and pauses below
     * STARTED through flowWithLifecycle.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            merge(viewModel.errorMessage, inputViewModel.errorMessage).flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                errorMessage.emit(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both sources drive one indicator, so whichever emitted last wins. For example,
            // viewModel emitting false after the paged model emitted true hides the indicator.
            merge(viewModel.isLoading, pagedStoriesViewModel.isLoading).flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.loadingIndicator.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagedStoriesViewModel.pagedItems.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                showStories(it)
            }
        }

        // Scrolls to the top only when exactly one item is inserted at position 0, such as a
        // single new story at the head. A page of several items inserted at 0 does not scroll.
        chatItemsAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && itemCount == 1) {
                    binding.storyChatItems.scrollToPosition(0)
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Drives the refresh spinner and whether the input accepts text; see
            // onUpdateLoadingStatus.
            chatItemsAdapter.isLoadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                onUpdateLoadingStatus(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list swaps the prompt card for the empty-state container, and vice versa.
            chatItemsAdapter.isEmptyState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                with (binding) {
                    storyChatPromptEmptyStateContainer.isVisible = it
                    storyChatPrompt.isVisible = ! it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only errors that are Exceptions are turned into text, and only when the handler
            // returns a message; anything else emits nothing.
            chatItemsAdapter.errorState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { error ->
                (error as? Exception)?.let { GroupsApiRequestErrorHandler.getErrorMessage(it) }?.also {
                    errorMessage.emit(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Lets the activity-wide unread indicator recompute whenever the paged model signals
            // that recent activity may have changed.
            pagedStoriesViewModel.onInvalidateHasRecentGroupsActivity
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    hasUnreadGroupsActivityViewModel.invalidate()
                }
        }

        // Input Collectors

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatPromptStory.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                updateStoryPrompt(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each draft state change updates the submit button icon.
            inputViewModel.inputState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                onChangeInputState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            inputViewModel.isAtMaxCharacterLimit.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Shows the limit text as the input layout's error while at the limit and clears
                // it otherwise, then schedules a redraw of the submit button.
                binding.storyChatAddReplyInputLayout.error = if (it) {
                    getString(R.string.character_limit_reached)
                } else {
                    null
                }
                binding.storyChatInputSubmit.postInvalidate()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A finished draft from the input view model is sent for creation together with the
            // analytics id the chat view model holds for this creation.
            inputViewModel.createStory.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                pagedStoriesViewModel.create(
                    CreateChatStory(
                        createStory = it,
                        uniqueIdToRelateToStoryCreationAnalytics = viewModel.uniqueIdToRelateToStoryCreationSuccess
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // After a create succeeds, the list is marked for a scroll to the top once loading
            // ends. The analytics id is dropped so the next story does not reuse it, and the draft
            // is cleared.
            pagedStoriesViewModel.created.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                didInvalidateData = true
                viewModel.uniqueIdToRelateToStoryCreationSuccess = null
                inputViewModel.clear()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            pagedStoriesViewModel.liked.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Each like result is written back into the loaded pages instead of reloading the
                // list.
                pagedStoriesViewModel.updatePagedData(item = it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Rebuilt whenever the member list changes. Mentions are off when there are no
            // members, the pattern matches only these names, and a fresh suggestion adapter
            // replaces the old one.
            viewModel.groupMembers.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .map { members -> members.toMentionUsers() }
                .collect { mentionUsers ->
                    with(binding.storyChatAddReplyInput) {
                        isMentionEnabled = mentionUsers.isNotEmpty()
                        val userNames = mentionUsers.map { it.name }
                        setMentionPattern(getSocialViewPatternForUserNames(userNames))

                        val adapter = SocialViewMentionAdapter(
                            requireContext(),
                            R.layout.item_story_comments_user_mention_suggestion,
                            R.id.autoCompleteUserProfilePic,
                            R.id.autoCompleteUserDisplayName,
                            com.briralin.core_ui.R.dimen.text_alpha
                        )
                        adapter.addAll(mentionUsers)
                        this.mentionAdapter = adapter
                        setDropDownBackgroundResource(R.drawable.item_background_rounded_14)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            inputJoyboxViewModel.isJoyboxActive.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                onUpdateJoyboxState(it)
            }
        }

        // Runs in the fragment's lifecycleScope without flowWithLifecycle, so it keeps collecting
        // while the view is stopped, for example while the camera or gallery is in front.
        lifecycleScope.launch {
            imageCaptureFragmentHelper.bitmapAndFile.collect {
                onSelectBitmapAndFile(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A change to either attachment re-renders both previews; combine emits only after
            // each source has produced its first value.
            combine(
                inputViewModel.bitmapAndFile,
                getSelectedBibleVerseFlow()
            ) { bitmapAndFile: BitmapAndFile?,
                selectedVerse: StoryVerse? ->
                ExtraInputContent(
                    bitmapAndFile = bitmapAndFile,
                    bibleVerse = selectedVerse
                )
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                onUpdateExtraInputContent(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each deletion reported by the chat view model shows a confirmation toast.
            viewModel.deletedStoryId.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_delete_complete_message)
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each report recorded by the chat view model shows a confirmation toast.
            viewModel.reportedStoryId.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_report_complete_message)
                )
            }
        }
    }

    /**
     * Uses an infinitely repeating Lottie loader. A pull marks the data invalidated so the list
     * returns to the top once reloading finishes.
     */
    private fun initSwipeToRefreshLayout() {
        with (binding.storyChatItemsSwipeRefreshLayout) {
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
            setOnRefreshListener {
                didInvalidateData = true

                pagedStoriesViewModel.refreshPagedData()
            }
        }
    }

    /**
     * Modal presentation hides the app bar. When the avatar thumbnail has no drawable, the
     * heading's top is attached to the app bar's top.
     */
    private fun initViews() {
        if (viewModel.isModal) {
            binding.appBar.gone()
        }

        if (binding.spacesAvatarThumbnailIv.drawable == null) {
            (binding.storyHeading.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = R.id.appBar
                binding.storyHeading.layoutParams = it
            }
        }

        when {
            // Public gratitude and prayer request spaces get their own headings; any other space
            // shows the devotional discussion title.
            viewModel.space.isPublicGratitudeSpace() -> {
                binding.storyHeading.text = getString(R.string.prayer_topic_gratitude)
            }
            viewModel.space.isPublicPrayerRequestsSpace() -> {
                binding.storyHeading.text = getString(R.string.prayers_notification_channel_name)
            }
            else -> {
                binding.storyHeading.text = getString(R.string.daily_devotional_discussion_space_title)
            }
        }

        // Starts disabled; the focus listener enables it only while the text input has focus.
        binding.storyChatInputContainer.isEnabled = false

        binding.storyChatItems.also {
            it.adapter = chatItemsAdapter
            // A null item animator means row changes, such as a like count update, redraw without
            // animation.
            it.itemAnimator = null
        }

        // Keeps the input text and inputViewModel.newText in sync in both directions for the
        // view's lifetime.
        binding.storyChatAddReplyInput.addTwoWayBinding(viewLifecycleOwner, inputViewModel.newText)

        initSwipeToRefreshLayout()
    }

    private fun launchCamera() {
        imageCaptureFragmentHelper.photoPickerService.dispatchTakePictureIntent(this)
    }

    private fun showBibleVerseSearch(): Job {
        return lifecycleScope.launch {
            navigateToBibleVerseSearch.emit(Unit)
        }
    }

    private fun showPhotoGallery() {
        imageCaptureFragmentHelper.showPhotoGallery(this)
    }

    /**
     * Maps the draft state to the submit icon: EMPTY passes resource 0 so no icon shows, CHANGED
     * shows an arrow, and SUBMITTED shows an x mark.
     */
    internal fun onChangeInputState(inputState: InputState) {
        val icon = when (inputState) {
            InputState.EMPTY -> 0
            InputState.CHANGED -> R.drawable.bic_arrow_right_outline
            InputState.SUBMITTED -> R.drawable.bic_xmark_outline
        }

        binding.storyChatInputSubmit.setImageResource(icon)
    }

    /**
     * Hands a captured or picked image to the draft; the preview updates through the combined
     * attachment flow.
     */
    internal fun onSelectBitmapAndFile(bitmapAndFile: BitmapAndFile) {
        inputViewModel.setBitmapAndFile(bitmapAndFile)
    }

    /**
     * Renders both previews from one snapshot; each null value hides only its own preview.
     */
    internal fun onUpdateExtraInputContent(extraInputContent: ExtraInputContent) {
        addInputBitmapAndFile(extraInputContent.bitmapAndFile)
        addInputBibleVerse(extraInputContent.bibleVerse)
    }

    /**
     * Opening the drawer swaps the toggle to a close icon and hides the soft keyboard; closing it
     * restores the plus icon.
     */
    internal fun onUpdateJoyboxState(isJoyboxActive: Boolean) {
        with (binding.storyChatInputJoyboxControls.root) {
            visibility = if (isJoyboxActive) View.VISIBLE else View.GONE
        }
        if (isJoyboxActive) {
            binding.storyChatToggleJoyboxAction.setImageResource(R.drawable.bic_xmark_outline)
            binding.storyChatAddReplyInput.hideSoftKeyboard()
        } else {
            binding.storyChatToggleJoyboxAction.setImageResource(R.drawable.bic_plus_outline)
        }
    }

    /**
     * The input is disabled while loading. The scroll to the top runs once per invalidation: a
     * refresh sets the flag, the load then goes true and back to false, the list scrolls to 0 and
     * the flag is cleared, and later page loads leave the position alone.
     */
    internal fun onUpdateLoadingStatus(isLoading: Boolean) {
        binding.storyChatItemsSwipeRefreshLayout.isRefreshing = isLoading
        binding.storyChatAddReplyInput.isEnabled = !isLoading

        if (!isLoading && didInvalidateData) {
            didInvalidateData = false

            binding.storyChatItems.scrollToPosition(0)
        }
    }

    /**
     * Must run while the binding is still available, which is why onDestroyView calls it before
     * super.
     */
    private fun removeListeners() {
        binding.storyChatAddReplyInput.viewTreeObserver.removeOnGlobalFocusChangeListener(onInputFocusChangeListener)
    }

    private fun setStoryExtrasToPrompt(promptStory: Story?) {
        // Without a prompt story there is nothing to embed in.
        promptStory ?: return
        StoryChatPromptEmbeddedContentFacade.embedInPrompt(
            spaceId = viewModel.space.id,
            navController = findNavController(),
            promptStory = promptStory,
            viewModel = viewModel,
            binding = binding.storyChatPrompt.binding
        )
    }

    /**
     * submitData suspends while the adapter consumes this PagingData, so it gets its own
     * coroutine; a newer PagingData replaces the one in progress.
     */
    internal fun showStories(data: PagingData<StoryWithExtras>) {
        lifecycleScope.launch {
            chatItemsAdapter.submitData(data)
        }
    }

    /**
     * Closes the keyboard and passes the input's current mentions and the prompt story to
     * postText; creation happens when inputViewModel.createStory emits.
     */
    private fun submitNewStory() {
        binding.root.closeKeyboard()
        inputViewModel.postText(
            binding.storyChatAddReplyInput.mentions,
            viewModel.chatPromptStory.value
        )
    }

    /**
     * Clears the input's focus before leaving for comments. isInputModeActive chooses whether the
     * comments screen opens ready to write a comment or just to read them.
     */
    internal fun showComments(
        storyWithExtras: StoryWithExtras,
        isInputModeActive: Boolean
    ) {
        binding.storyChatAddReplyInput.clearFocus()

        val commentsState = if (isInputModeActive) {
            StoryCommentsInitialState.InputNewComment(true)
        } else {
            StoryCommentsInitialState.ViewComments(true)
        }

        activeCommentsStoryId = storyWithExtras.story.id

        lifecycleScope.launch {
            navigateToComments.emit(
                StoryCommentsArgs(
                    memberGroup = viewModel.memberGroup.value,
                    space = viewModel.space,
                    storyWithExtras = storyWithExtras,
                    initialState = commentsState,
                    analyticsContext = viewModel.analyticsContext
                )
            )
        }
    }

    /**
     * Skipped entirely when the guidelines are unaccepted; otherwise the toggle runs in the view
     * lifecycle scope.
     */
    internal fun onClickLike(item: StoryWithExtras) {
        checkCommunityGuidelinesAndRunIfAccepted {
            viewLifecycleOwner.lifecycleScope.launch {
                pagedStoriesViewModel.toggleLike(item)
            }
        }
    }

    /**
     * Returns true only when the more-button configuration carries options and the menu is shown;
     * otherwise it returns false and nothing appears. Delete and report rows show according to the
     * options present, and each dismisses the popup before opening its confirmation. The y offset
     * is spacing_zeta negated, shifting the menu up by that amount.
     */
    internal fun showPopupMenu(
        storyExtras: StoryWithExtras,
        anchor: View
    ): Boolean {
        val options = PopupMenuHelper.Configuration(
            width = resources.getDimensionPixelSize(R.dimen.space_menu_width),
            xOffset = PopupMenuHelper.Configuration.XOffset.EndOfAnchor,
            yOffset = resources.getDimensionPixelSize(R.dimen.spacing_zeta) * -1,
            focus = PopupMenuHelper.Configuration.Focus.RoundedRectangle(cornerRadius = resources.getDimensionPixelSize(R.dimen.space_card_corner_radius)),
        )

        val menuBinding = FragmentStoryMenuBinding.inflate(layoutInflater)

        (viewModel.getMoreButtonConfiguration(storyExtras) as? StoryViewerMoreButtonConfiguration.WithOptions)
            ?.also {
                menuBinding.deleteAction.isVisible =
                    it.options.contains(StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.DELETE_STORY)
                menuBinding.reportAction.isVisible =
                    it.options.contains(StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.REPORT_STORY)

                val popup = popupMenuHelper.showPopupMenu(
                    binding = menuBinding,
                    anchor = anchor,
                    configuration = options
                )

                menuBinding.deleteAction.setOnClickListener {
                    popup.dismiss()
                    confirmDeleteStory(storyExtras)
                }

                menuBinding.reportAction.setOnClickListener {
                    popup.dismiss()
                    confirmReportStory(storyExtras)
                }

                return true
            }

        return false
    }

    /**
     * Only a TextStory supplies prompt text; any other prompt, or none, leaves the message empty.
     */
    private fun updateStoryPrompt(promptStory: Story?) {
        val promptMessage = (promptStory as? TextStory)?.message

        val space = viewModel.space

        binding.storyChatSpaceNameInEmptyState.text = space.name

        with(binding.storyChatPromptMessageInEmptyState) {
            text = promptMessage
        }

        val emptyStateContainer = binding.storyChatPromptEmptyStateContainer
        val storyChatPrompt = binding.storyChatPrompt

        // Default tint, kept unless a space color is found below.
        emptyStateContainer.backgroundTintList =
            ColorStateList.valueOf(storyChatPrompt.context.color(R.color.Background_FloralWhite))

        // Picks the dark or light hex by the current theme. A missing hex gives null, and a
        // malformed one makes Color.parseColor throw, which runCatching also turns into null.
        val backgroundColor = runCatching {
            storyChatPrompt.context.let {
                if (it != null && it.isDarkMode()) {
                    space.promptBackgroundColorHexValueDark?.let { hex -> Color.parseColor(hex) }
                } else {
                    space.promptBackgroundColorHexValue?.let { hex -> Color.parseColor(hex) }
                }
            }
        }.getOrNull()

        // With a color, the card and the empty-state container share it. Without one, the card
        // falls back to FloralWhite and the tint keeps the default set above.
        backgroundColor?.also {
            storyChatPrompt.setBackgroundColor(it)
            emptyStateContainer.backgroundTintList = ColorStateList.valueOf(it)
        } ?: kotlin.run {
            storyChatPrompt.setBackgroundColor(
                requireContext().color(R.color.Background_FloralWhite)
            )
        }

        with(binding.storyChatPrompt) {
            setSpaceName(space.name)
            setPrompt(promptMessage)
            // A null total passes null; otherwise the count is abbreviated using the thousands and
            // millions suffixes.
            setSpaceMessageCount(
                space.totalMessageCount?.let {
                    NumberFormatter.getAbbreviatedNumber(
                        it,
                        resources.getString(R.string.abbreviated_number_thousands_suffix),
                        resources.getString(R.string.abbreviated_number_millions_suffix),
                        2
                    )
                }
            )
        }

        // Runs after the texts are set; a null prompt embeds nothing.
        setStoryExtrasToPrompt(promptStory)
    }

    // region lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initialised on attach so the helper is ready before any camera or gallery launch from
        // this fragment.
        imageCaptureFragmentHelper.init(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy from the same manager.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)

        // Sent once per fragment creation, not each time the view is recreated.
        viewModel.sendAnalyticsScreenView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera and gallery results are handed to the image helper for processing.
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Permission callback of PermissionRequester: once all are granted, capture starts through the
     * helper.
     */
    override fun onAllPermissionGranted() {
        imageCaptureFragmentHelper.dispatchTakePictureIntent(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads for status bar, navigation bar and keyboard so the input bar stays visible above
        // the keyboard.
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true,
            ime = true
        )

        val updateSpace = viewModel.space
        val analyticsContext = viewModel.analyticsContext
        val uniqueIdToRelateToStoryCreationStarted = viewModel.idToRelateToStoryCreationStarted

        // Runs before the observers are set up, so the paged model is targeting this space before
        // pagedItems is collected.
        pagedStoriesViewModel.updateData(
            space = updateSpace,
            analyticsContext = analyticsContext,
            idToRelateToStoryCreationStarted = uniqueIdToRelateToStoryCreationStarted ?: ""
        )

        initViews()
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        // Removes the focus listener before super tears down the view.
        removeListeners()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    // endregion lifecycle methods

    data class CommunityGuidelinesArgs(
        val groupId: String
    )

    /**
     * One snapshot of both draft attachments, either of which may be absent.
     */
    data class ExtraInputContent(
        val bitmapAndFile: BitmapAndFile?,
        val bibleVerse: StoryVerse?
    )

    /**
     * Payload emitted on navigateToComments; the member group is its value at the time of the
     * click.
     */
    data class StoryCommentsArgs(
        val memberGroup: MemberGroup,
        val space: Space,
        val storyWithExtras: StoryWithExtras,
        val initialState: StoryCommentsInitialState,
        val analyticsContext: String,
    )

    companion object {
        /**
         * Safeguard delay for the drawer toggle button, in milliseconds.
         */
        private const val JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS = 250

        /**
         * Log tag used when the focus listener catches an IllegalStateException.
         */
        private const val TAG = "StoryChatViewerFragment"
    }

}
