/*
 * Shows a story's comments in a full-screen bottom sheet and lets the user write a new comment,
 * optionally with an image and a Bible verse attached. The activity-scoped
 * PagedStoryCommentsContentViewModel is given this sheet's space and story in onViewCreated. Its
 * pagedItems flow is then pushed into StoryCommentsAdapter, and the adapter's loading, empty and
 * error states drive the indicator, the empty message and error announcements. The fragment-scoped
 * StoryCommentsViewModel holds the typed text, input state, attachments and member group.
 * Submitting, liking, opening the joybox and focusing the input all pass through
 * checkCommunityGuidelinesAndRunIfAccepted, which navigates to the guidelines screen instead when
 * they are not yet accepted. When that screen stops, the member group is reloaded.
 */
package com.briralin.groups.ui.stories.comments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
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
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.focusAndShowKeyboard
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.device_images.ImageCaptureFragmentHelper
import com.briralin.core_ui.extensions.launchExternalUrl
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.core_ui.image_loading.FitCenter
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.isEmptyState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.core_ui.recycler.errorState
import com.briralin.core_ui.social.SocialViewMentionAdapter
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain.model.image.BitmapAndFile
import com.briralin.domain_groups.model.space.isChat
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.R
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.databinding.FragmentStoryCommentsBinding
import com.briralin.groups.databinding.FragmentStoryMenuBinding
import com.briralin.groups.ui.public_groups.CommunityGuidelinesFragment
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel
import com.briralin.groups.ui.stories.joybox.StoryInputJoyboxViewModel
import com.briralin.groups.ui.stories.viewer.StoryViewerMoreButtonConfiguration
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Declared open so it can be subclassed; it is a BottomSheetDialogFragment, so its content lives
 * inside a BottomSheetDialog rather than in the activity's own layout.
 */
open class StoryCommentsFragment : BottomSheetDialogFragment() {

    private val binding: FragmentStoryCommentsBinding by viewBinding(FragmentStoryCommentsBinding::bind)
    private val viewModel: StoryCommentsViewModel by viewModel()
    /**
     * Resolved from the host activity's scope, so its paging state and flows are shared with other
     * fragments of the same activity and outlive this sheet.
     */
    internal val pagedStoryCommentsViewModel: PagedStoryCommentsContentViewModel by activityViewModel()
    internal val pagedStoryViewModel: PagedStoriesContentViewModel by activityViewModel()
    private val inputJoyboxViewModel: StoryInputJoyboxViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()
    private val imageCaptureFragmentHelper: ImageCaptureFragmentHelper by inject()
    private val getSelectedBibleVerseFlow: GetSelectedBibleVerseFlow by inject()

    /**
     * A MutableSharedFlow with no replay and no buffer, so an emission made while nothing is
     * collecting is dropped; the collectors are started in init and live as long as the fragment.
     */
    val navigateToCommunityGuidelines = MutableSharedFlow<CommunityGuidelinesArgs>()
    val navigateToBibleVerseSearch = MutableSharedFlow<Unit>()

    /**
     * Created on first access, which is in initViews; it reads viewLifecycleOwner, so it must not
     * be touched before the view exists. Like-progress from the story-level and comment-level view
     * models is merged, so the adapter reacts to either.
     */
    private val commentsAdapter: StoryCommentsAdapter by lazy {
        StoryCommentsAdapter(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            getGroupMemberNames = ::getGroupMemberNames,
            onLongClickComment = ::showPopupMenu,
            isChat = viewModel.initialState.isChat,
            onClickLike = ::onClickLike,
            isUpdatingLike = merge(
                pagedStoryViewModel.isUpdatingLike,
                pagedStoryCommentsViewModel.isUpdatingLike,
            ),
            onClickUrl = { url ->
                activity?.launchExternalUrl(url)
            }
        )
    }
    private val popupMenuHelper: PopupMenuHelper by lazy {
        // A function reference is passed, so the activity is looked up only when the helper needs
        // it, not when this lazy value is built.
        PopupMenuHelper(::requireActivity)
    }
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor by inject()

    /**
     * Runs on every focus change anywhere in the view tree, not only on the input. When the input
     * gains focus with guidelines unaccepted, the gate's empty block means the only effect is
     * navigation to the guidelines. The input container's enabled state mirrors the input's focus.
     */
    private val onInputFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        try {
            val focused = binding.storyCommentsInput.isFocused
            if (focused) {
                checkCommunityGuidelinesAndRunIfAccepted { }
            }
            binding.storyCommentInputContainer.isEnabled = focused
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error updating inupt container focus", e)
        }
    }

    /**
     * Watches the parent fragment manager; when the community guidelines screen stops, the member
     * group is reloaded so hasAcceptedGuidelines reflects a just-made acceptance.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
            super.onFragmentStopped(fragmentManager, fragment)
            if (fragment is CommunityGuidelinesFragment) {
                viewModel.refreshMemberGroup()
            }
        }
    }

    /**
     * These collectors run on the fragment's lifecycleScope, not the view's, so navigation
     * requests are handled for the whole fragment lifetime.
     */
    init {
        navigateToCommunityGuidelines
            .onEach { args ->
                findNavController().navigateSafe(
                    StoryCommentsFragmentDirections.actionStoryCommentsFragmentToCommunityGuidelinesFragment(
                        args.groupId
                    )
                )
            }
            .launchIn(lifecycleScope)
        navigateToBibleVerseSearch
            .onEach {
                findNavController().navigateSafe(
                    StoryCommentsFragmentDirections.actionStoryCommentsFragmentToBibleVerseSearchFragment()
                )
            }
            .launchIn(lifecycleScope)
    }

    /**
     * A non-null verse shows the preview with its reference and passage. Null hides it and clears
     * both texts, so a removed verse leaves no stale text behind.
     */
    private fun addInputBibleVerse(bibleVerse: StoryVerse?) {
        val inputVerseContainerView =
            binding.storyCommentInputBibleVerseContainer.root
        val verseReference = binding.storyCommentInputBibleVerseContainer.verseReference
        val versePassage = binding.storyCommentInputBibleVerseContainer.versePassage
        if (bibleVerse != null) {
            inputVerseContainerView.visible()
            verseReference.text = bibleVerse.reference
            versePassage.text = bibleVerse.passage
        } else {
            inputVerseContainerView.gone()
            verseReference.text = null
            versePassage.text = null
        }
    }

    /**
     * A non-null image is shown with rounded corners, whose radius comes from a dimension
     * resource, and is fitted to centre. Null hides the container and removes the drawable.
     */
    private fun addInputBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        val inputImageContainerView =
            binding.storyCommentInputImageContainer.root
        val imageView = binding.storyCommentInputImageContainer.image
        if (bitmapAndFile != null) {
            inputImageContainerView.visible()
            ImageViewUtil.loadImage(
                imageView,
                bitmapAndFile.bitmap,
                setOf(
                    RoundedCorners(
                        binding.root.resources.getDimension(R.dimen.small_group_avatar_corner_radius)
                    ),
                    FitCenter
                )
            )
        } else {
            inputImageContainerView.gone()
            imageView.setImageDrawable(null)
        }
    }

    /**
     * Reads the current member group synchronously. If guidelines are unaccepted, the block is
     * dropped, not deferred; the user has to repeat the action after accepting.
     */
    private fun checkCommunityGuidelinesAndRunIfAccepted(block: () -> Unit) {
        if (!viewModel.memberGroup.value.hasAcceptedGuidelines) {
            navigateToCommunityGuidelines()
        } else {
            block()
        }
    }

    /**
     * Only the positive button deletes; the negative button keeps its default behaviour with
     * custom text. The completion toast comes later from the deleted flow observed in
     * initObservers.
     */
    private fun confirmDeleteComment(comment: StoryCommentItem.Comment) {
        val message = getString(R.string.comment_delete_confirmation_message)
            .bold(
                typeface = ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700)
            )

        dialogService.showAlertDialog(
            requireContext(),
            message = message,
            positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.story_or_comment_delete_confirmation_positive_action),
                    action = {
                        pagedStoryCommentsViewModel.delete(comment)
                    }
                ),
            negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.story_or_comment_delete_confirmation_negative_action)
                )
        )
    }

    /**
     * Takes any StoryCommentItem, unlike delete, and only the positive action calls flag; its
     * toast comes from the flagged flow.
     */
    private fun confirmReportComment(comment: StoryCommentItem) {
        val message = getString(R.string.story_or_comment_report_confirmation_message)
            .bold(
                typeface = ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700)
            )

        dialogService.showAlertDialog(
            requireContext(),
            message = message,
            positiveButtonConfiguration = dialogService.defaultPositiveButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.story_or_comment_report_confirmation_positive_action),
                    action = {
                        pagedStoryCommentsViewModel.flag(comment)
                    }
                ),
            negativeButtonConfiguration = dialogService.defaultNegativeButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.story_or_comment_report_confirmation_negative_action)
                )
        )
    }

    /**
     * Suspends until mentionUsers has a value, then returns only the display names; the adapter
     * calls this through the function reference passed at construction.
     */
    internal suspend fun getGroupMemberNames(): List<String> {
        return viewModel.mentionUsers.first().map { it.name }
    }

    /**
     * The cast holds because the dialog comes from BottomSheetDialogFragment's onCreateDialog;
     * reading this before the dialog exists fails on the cast.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    /**
     * The dialog is stretched to match its parent and given a backdrop colour behind the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen(isSetToMatchParent = true)
        dialog.window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        return dialog
    }

    /**
     * The sheet is forced open to expanded at once. The comments view model gets this story's
     * space, analytics context, chat flag and story before views, listeners and observers are set
     * up. handleInitialState runs last because it works on the views that initViews prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, right = true)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        pagedStoryCommentsViewModel.updateData(
            space = viewModel.space,
            analyticsContext = viewModel.getAnalyticsContext(),
            isChat = viewModel.initialState.isChat,
            storyWithExtras = viewModel.getStoryWithExtras()
        )
        initViews()
        initListeners()
        initObservers()
        handleInitialState(viewModel.initialState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated layout through
        // FragmentStoryCommentsBinding::bind, so this must stay the fragment_story_comments
        // layout.
        return inflater.inflate(R.layout.fragment_story_comments, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The image helper is bound to this fragment before onCreate; picked or captured images
        // later come back through onActivityResult and the helper's bitmapAndFile flow.
        imageCaptureFragmentHelper.init(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered non-recursively, so only fragments directly in the parent manager are seen;
        // the matching unregister is in onDestroy.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
        // The style must be set here, before onCreateDialog builds the dialog, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
        // Sent once per fragment creation, including when the fragment is recreated.
        spacesAnalyticsInteractor.sendStoryCommentsScreenView(viewModel.groupId)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView, while the binding can still reach the
        // input's view tree observer.
        removeListeners()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the image helper; selected images reach the fragment through
        // the helper's bitmapAndFile flow observed in initObservers.
        imageCaptureFragmentHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    private fun handleInitialState(initialState: StoryCommentsInitialState) {
        // ViewComments needs no extra setup; the list and input stay in their default state.
        when (initialState) {
            is StoryCommentsInitialState.InputNewComment ->
                handleInitialStateInputNewComment()

            is StoryCommentsInitialState.ReadOnly ->
                handleInitialStateReadOnly()

            is StoryCommentsInitialState.ViewComments ->
                Unit
        }
    }

    private fun handleInitialStateInputNewComment() {
        // Focusing the input also fires onInputFocusChangeListener, so unaccepted guidelines lead
        // straight to the guidelines screen.
        binding.storyCommentsInput.focusAndShowKeyboard(lifecycleScope = lifecycleScope)
    }

    private fun handleInitialStateReadOnly() {
        // Read-only stories hide the whole input layout and swap in a read-only empty-state
        // message.
        binding.storyCommentsInputLayout.gone()

        binding.storyCommentsEmptyStateMessage.text =
            getString(R.string.read_only_story_comments_empty_state_message)
    }

    private fun initListeners() {
        // Only the CHANGED state submits; with EMPTY or SUBMITTED a tap does nothing here, though
        // SUBMITTED shows an x icon.
        binding.storyCommentsInputSubmit.setSafeGuardOnClickListener {
            checkCommunityGuidelinesAndRunIfAccepted {
                when (viewModel.commentInputState.value) {
                    StoryCommentsViewModel.InputState.CHANGED -> submitCommentText()
                    StoryCommentsViewModel.InputState.EMPTY -> return@checkCommunityGuidelinesAndRunIfAccepted
                    StoryCommentsViewModel.InputState.SUBMITTED -> return@checkCommunityGuidelinesAndRunIfAccepted
                }
            }
        }

        // Taps closer together than JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS (250 ms) are ignored, so
        // a quick double tap does not open and close the joybox.
        binding.storyCommentToggleJoyboxAction.setSafeGuardOnClickListener(
            debounce = JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS
        ) {
            checkCommunityGuidelinesAndRunIfAccepted {
                inputJoyboxViewModel.toggleJoybox()
            }
        }

        // Each option has an icon and a label, and both respond to taps the same way.
        binding.storyCommentInputJoyboxControls.run {
            storyInputJoyboxCameraIcon.setOnClickListener { launchCamera() }
            storyInputJoyboxCameraLabel.setOnClickListener { launchCamera() }
            storyInputJoyboxPhotoGalleryIcon.setOnClickListener { showPhotoGallery() }
            storyInputJoyboxPhotoGalleryLabel.setOnClickListener { showPhotoGallery() }
            storyInputJoyboxBibleVerseIcon.setOnClickListener { showBibleVerseSearch() }
            storyInputJoyboxBibleVerseLabel.setOnClickListener { showBibleVerseSearch() }
        }

        // Added to the input's view tree observer, which reports focus changes for the whole tree;
        // it is removed again in onDestroyView.
        binding.storyCommentsInput.viewTreeObserver.addOnGlobalFocusChangeListener(
            onInputFocusChangeListener
        )

        binding.storyCommentInputImageContainer.imageCloseButton
            .setSafeGuardOnClickListener {
                // Clearing the image in the view model reaches the preview through the combined
                // flow in initObservers, which hides it.
                viewModel.setBitmapAndFile(bitmapAndFile = null)
            }

        binding.storyCommentInputBibleVerseContainer.verseCloseButton
            .setSafeGuardOnClickListener {
                // The cleared verse reaches the preview through getSelectedBibleVerseFlow in the
                // same combined flow.
                viewModel.clearSelectedBibleVerse()
            }

        // Applied to both the root and the heading, so taps on either, outside an edit text,
        // dismiss the keyboard.
        binding.root.closeKeyboardWhenClickOutsideEditText()
        binding.storyCommentsHeading.closeKeyboardWhenClickOutsideEditText()
    }

    /**
     * Most collectors use flowWithLifecycle on the view lifecycle and launch in the view's scope,
     * so they pause below STARTED and end when the view is destroyed.
     */
    private fun initObservers() {

        // Errors from both view models are shown on this dialog, so they appear above the sheet
        // rather than behind it.
        merge(
            viewModel.errorMessage,
            pagedStoryCommentsViewModel.errorMessage
        )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                announcementService.showError(dialog, errorMessage)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This flow and the adapter's loading state both call onUpdateLoadingStatus; whichever
        // emitted last decides the indicator and the input's enabled state.
        merge(
            viewModel.isLoading,
            pagedStoryCommentsViewModel.isLoading
        )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                onUpdateLoadingStatus(isLoading)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each new PagingData generation is handed to showComments, which submits it to the
        // adapter.
        pagedStoryCommentsViewModel.pagedItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { pagingData ->
                showComments(pagingData)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Any insertion, including the first loaded page, scrolls the list back to position 0.
        commentsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToTopComment()
            }
        })

        // Chat spaces never show the empty-state container; for other spaces it follows the
        // adapter's empty state.
        commentsAdapter.isEmptyState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isEmpty ->
                if (!viewModel.space.isChat()) {
                    binding.storyCommentsEmptyStateContainer.isVisible = isEmpty
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        commentsAdapter.isLoadingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLoading ->
                onUpdateLoadingStatus(isLoading)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Throwables that are not Exceptions are ignored, as are exceptions for which the handler
        // returns no message. Adapter errors are shown on the activity, not the dialog.
        commentsAdapter.errorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { throwable ->
                val exception = throwable as? Exception ?: return@onEach
                val errorMessage = GroupsApiRequestErrorHandler.getErrorMessage(exception)
                    ?: return@onEach
                announcementService.showError(requireActivity(), errorMessage)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The parameter is called searchInputState but carries the comment input state; it sets
        // the submit icon.
        viewModel.commentInputState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { searchInputState ->
                onChangeInputState(searchInputState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // At the character limit the input layout shows an error text, and it is cleared
        // otherwise; postInvalidate asks the submit button to redraw.
        viewModel.isAtMaxCharacterLimit
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAtMaxCharacterLimit ->
                binding.storyCommentsInputLayout.error = if (isAtMaxCharacterLimit)
                    getString(R.string.character_limit_reached)
                else
                    null

                binding.storyCommentsInputSubmit.postInvalidate()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each deletion reported by the comments view model shows one toast.
        pagedStoryCommentsViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_delete_complete_message)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedStoryCommentsViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                announcementService.showToastMessage(
                    requireActivity(),
                    getString(R.string.story_or_comment_report_complete_message)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Mentions are enabled only when the list is non-empty. The mention pattern is rebuilt
        // from the current names, and a new suggestion adapter is filled with the users on every
        // emission.
        viewModel.mentionUsers
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { mentionUsers ->
                val storyCommentsInput = binding.storyCommentsInput
                storyCommentsInput.setMentionEnabled(mentionUsers.isNotEmpty())
                storyCommentsInput.setMentionPattern(getSocialViewPatternForUserNames(mentionUsers.map { it.name }))
                storyCommentsInput.setMentionAdapter(
                    SocialViewMentionAdapter(
                        requireContext(),
                        R.layout.item_story_comments_user_mention_suggestion,
                        R.id.autoCompleteUserProfilePic,
                        R.id.autoCompleteUserDisplayName,
                        com.briralin.core_ui.R.dimen.text_gamma
                    ).apply {
                        addAll(mentionUsers)
                    }
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        inputJoyboxViewModel.isJoyboxActive
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isJoyboxActive ->
                onUpdateJoyboxState(isJoyboxActive = isJoyboxActive)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Not tied to the view lifecycle: an image delivered while no view exists is still stored
        // in the view model, and the preview shows it once observers run again.
        imageCaptureFragmentHelper.bitmapAndFile
            .onEach { bitmapAndFile ->
                onSelectBitmapAndFile(bitmapAndFile)
            }.launchIn(lifecycleScope)

        // combine emits only after both the image flow and the verse flow have a value, then on
        // every change to either, so image and verse previews are always refreshed together.
        viewModel.bitmapAndFile
            .combine(getSelectedBibleVerseFlow()) { bitmapAndFile, bibleVerse ->
                ExtraInputContent(bitmapAndFile = bitmapAndFile, bibleVerse = bibleVerse)
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { extraInputContent ->
                onUpdateExtraInputContent(extraInputContent)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The story's like state is passed on to the comments view model as the prompt-story flag.
        pagedStoryViewModel.liked
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isLiked ->
                pagedStoryCommentsViewModel.setPromptStory(isLiked)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // The input container starts disabled; the focus listener enables it only while the input
        // has focus.
        binding.storyCommentInputContainer.isEnabled = false

        binding.storyCommentsHeading.text =
            getString(R.string.story_comments_screen_title)

        binding.storyComments.apply {
            adapter = commentsAdapter
            // With the item animator removed, item changes such as like updates redraw without
            // change animations.
            itemAnimator = null
        }

        binding.storyCommentsInput.apply {
            // The input and viewModel.newComment stay in sync both ways for as long as the view
            // lifecycle lasts.
            addTwoWayBinding(
                lifecycleOwner = viewLifecycleOwner,
                value = viewModel.newComment
            )
            hint = getString(R.string.story_comments_input_hint)
        }
    }

    private fun launchCamera() {
        return imageCaptureFragmentHelper.photoPickerService.dispatchTakePictureIntent(this)
    }

    private fun navigateToCommunityGuidelines() {
        // emit suspends, so it runs in a coroutine; the group id is read from the member group at
        // the moment of the call.
        lifecycleScope.launch {
            val groupId = viewModel.memberGroup.value.smallGroup.id
            navigateToCommunityGuidelines.emit(CommunityGuidelinesArgs(groupId))
        }
    }

    internal fun onChangeInputState(searchInputState: StoryCommentsViewModel.InputState) {
        // EMPTY maps to resource id 0, and setImageResource(0) clears the icon, so the submit
        // button shows nothing while the input is empty.
        val drawableId = when (searchInputState) {
            StoryCommentsViewModel.InputState.CHANGED -> R.drawable.bic_arrow_right_outline
            StoryCommentsViewModel.InputState.EMPTY -> 0
            StoryCommentsViewModel.InputState.SUBMITTED -> R.drawable.bic_xmark_outline
        }
        binding.storyCommentsInputSubmit.setImageResource(drawableId)
    }

    internal fun onClickLike(commentItem: StoryCommentItem) {
        // Gated by the guidelines check; toggleLike runs in the view's scope, so it is cancelled
        // if the view is destroyed before it finishes.
        checkCommunityGuidelinesAndRunIfAccepted {
            viewLifecycleOwner.lifecycleScope.launch {
                pagedStoryCommentsViewModel.toggleLike(commentItem)
            }
        }
    }

    internal fun onSelectBitmapAndFile(bitmapAndFile: BitmapAndFile?) {
        viewModel.setBitmapAndFile(bitmapAndFile)
    }

    internal fun onUpdateExtraInputContent(extraInputContent: ExtraInputContent) {
        addInputBitmapAndFile(extraInputContent.bitmapAndFile)
        addInputBibleVerse(extraInputContent.bibleVerse)
    }

    /**
     * Opening the joybox shows its controls, switches the toggle to an x icon and hides the soft
     * keyboard; closing it hides the controls and restores the plus icon.
     */
    internal fun onUpdateJoyboxState(isJoyboxActive: Boolean) {
        val joyboxControlsView = binding.storyCommentInputJoyboxControls.root
        joyboxControlsView.visibility = if (isJoyboxActive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isJoyboxActive) {
            binding.storyCommentToggleJoyboxAction.setImageResource(R.drawable.bic_xmark_outline)
            binding.storyCommentsInput.hideSoftKeyboard()
        } else {
            binding.storyCommentToggleJoyboxAction.setImageResource(R.drawable.bic_plus_outline)
        }
    }

    internal fun onUpdateLoadingStatus(isLoading: Boolean) {
        binding.loadingIndicator.isVisible = isLoading
        // The input is disabled while any loading source reports true, so nothing can be typed
        // during a load.
        binding.storyCommentsInput.isEnabled = !isLoading
    }

    private fun removeListeners() {
        binding.storyCommentsInput.viewTreeObserver
            .removeOnGlobalFocusChangeListener(onInputFocusChangeListener)
    }

    private fun scrollToTopComment() {
        binding.storyComments.scrollToPosition(0)
    }

    /**
     * Returns the launched Job, which the click listener ignores.
     */
    private fun showBibleVerseSearch(): Job {
        return lifecycleScope.launch {
            navigateToBibleVerseSearch.emit(Unit)
        }
    }

    internal fun showComments(pagedStoryList: PagingData<StoryCommentItem>) {
        // submitData suspends for as long as this PagingData generation is in use, so it runs in
        // its own coroutine; a later call replaces the earlier generation.
        viewLifecycleOwner.lifecycleScope.launch {
            commentsAdapter.submitData(pagedStoryList)
        }
    }

    private fun showPhotoGallery() {
        imageCaptureFragmentHelper.showPhotoGallery(this)
    }

    internal fun showPopupMenu(
        commentItem: StoryCommentItem,
        anchor: View
    ) : Boolean {
        // The adapter must pass only Comment items here; any other StoryCommentItem fails this
        // cast.
        val storyComment = (commentItem as StoryCommentItem.Comment).storyCommentWithExtras.storyComment
        val popupMenuBinding = FragmentStoryMenuBinding.inflate(layoutInflater)

        // The menu is placed at the anchor's end and shifted up by the spacing_zeta dimension
        // through the negative y offset, with a rounded-rectangle focus around the anchor.
        val configuration = PopupMenuHelper.Configuration(
            width = resources.getDimensionPixelSize(R.dimen.space_menu_width),
            xOffset = PopupMenuHelper.Configuration.XOffset.EndOfAnchor,
            yOffset = -resources.getDimensionPixelSize(R.dimen.spacing_zeta),
            focus = PopupMenuHelper.Configuration.Focus.RoundedRectangle(
                cornerRadius = resources.getDimensionPixelSize(R.dimen.space_card_corner_radius)
            )
        )

        // Returns true only when the menu is shown, which marks the long click as handled; any
        // other configuration shows nothing and returns false.
        when (val moreButtonConfiguration = viewModel.getMoreButtonConfiguration(storyComment)) {
            is StoryViewerMoreButtonConfiguration.WithOptions -> {
                // Delete and report are shown only when the configuration lists DELETE_STORY or
                // REPORT_STORY; a configuration with neither still opens a menu with no visible
                // actions.
                popupMenuBinding.deleteAction.isVisible =
                    moreButtonConfiguration.options.contains(
                        StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.DELETE_STORY
                    )

                popupMenuBinding.reportAction.isVisible =
                    moreButtonConfiguration.options.contains(
                        StoryViewerMoreButtonConfiguration.WithOptions.StoryViewerMoreButtonOption.REPORT_STORY
                    )

                val popup = popupMenuHelper.showPopupMenu(popupMenuBinding, anchor, configuration)

                // Each action opens its confirmation dialog and then dismisses the popup.
                popupMenuBinding.deleteAction.setOnClickListener {
                    confirmDeleteComment(commentItem as StoryCommentItem.Comment)
                    popup.dismiss()
                }

                popupMenuBinding.reportAction.setOnClickListener {
                    confirmReportComment(commentItem)
                    popup.dismiss()
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun submitCommentText() {
        // The keyboard is closed before the payload is built; a null payload means nothing is
        // sent.
        binding.root.closeKeyboard()
        lifecycleScope.launch {
            val newComment = viewModel.getCreateStoryCommentPayload(
                mentionedUserNames = binding.storyCommentsInput.getMentions()
            ) ?: return@launch

            pagedStoryCommentsViewModel.create(newComment)
        }
    }

    companion object {
        private const val TAG = "StoryCommentsFragment"
        /**
         * Debounce window, in milliseconds, for the joybox toggle button.
         */
        private const val JOYBOX_TOGGLE_SAFEGUARD_DELAY_MILLIS = 250
    }

    /**
     * The latest image and verse as one value, so both previews are updated in a single call.
     */
    data class ExtraInputContent(
        val bitmapAndFile: BitmapAndFile?,
        val bibleVerse: StoryVerse?
    )

    /**
     * Carries the group id whose guidelines screen should open.
     */
    data class CommunityGuidelinesArgs(
        val groupId: String
    )
}
