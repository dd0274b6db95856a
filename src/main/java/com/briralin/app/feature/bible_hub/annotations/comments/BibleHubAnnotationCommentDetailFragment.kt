/*
 * Shows one annotation comment with its paged replies and an input for writing a new reply. The
 * fragment-scoped comment view model holds the displayed comment, while activity-scoped paged
 * comment and reply view models do the liking, deleting, flagging and creating. Their result flows
 * are observed here to update the comment's reply count, show toasts or navigate back.
 * onViewCreated hands the parent annotation and comment to the replies view model before views,
 * listeners and observers are set up. Loading and error signals from both paged view models are
 * sent on to the shared hub view model.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubAnnotationCommentDetailBinding
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.addBibleHubItemDivider
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.app.feature.bible_hub.annotations.confirmDelete
import com.briralin.app.feature.bible_hub.annotations.confirmReport
import com.briralin.app.feature.bible_hub.annotations.onClickMoreIcon
import com.briralin.app.feature.bible_hub.annotations.replies.BibleHubAnnotationCommentReplyRecyclerAdapter
import com.briralin.app.feature.bible_hub.annotations.replies.PagedBibleHubAnnotationCommentRepliesViewModel
import com.briralin.app.feature.feed.FeedNotificationPermissionHelper
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.recycler.errorState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.util.ArgumentRequiredException
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for a single comment; its layout is inflated by the Fragment constructor and bound lazily
 * through binding.
 */
class BibleHubAnnotationCommentDetailFragment : Fragment(R.layout.fragment_bible_hub_annotation_comment_detail) {
    private val viewModel by viewModel<BibleHubAnnotationCommentViewModel>()
    /**
     * Activity-scoped, so its state outlives this fragment and is shared with any other fragment
     * of the same activity that asks for this type.
     */
    private val pagedCommentsViewModel by activityViewModel<PagedBibleHubAnnotationCommentsViewModel>()
    private val pagedRepliesViewModel by activityViewModel<PagedBibleHubAnnotationCommentRepliesViewModel>()
    internal val bibleHubViewModel by activityViewModel<BibleHubViewModel>()
    /**
     * The reply length limit is read from an integer resource and passed as a Koin parameter; the
     * delegate is lazy, so resources are only read on first use, after the fragment is attached.
     */
    private val replyInputViewModel by viewModel<BibleHubInputViewModel> { parametersOf(resources.getInteger(R.integer.max_bible_hub_comment_length)) }

    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()

    private val binding by viewBinding { FragmentBibleHubAnnotationCommentDetailBinding.bind(it) }

    /**
     * Lazy because the adapter needs viewLifecycleOwner, which only exists once the view is
     * created; its first use is in initViews.
     */
    private val repliesAdapter by lazy { createReplyAdapter() }

    /**
     * Set by pull-to-refresh and cleared once the reload finishes, so that only a user refresh
     * scrolls the list back to the top.
     */
    private var didInvalidateData = false

    private val notificationPermissionHelper by lazy { createNotificationPermissionHelper() }

    // region Options Menu
    private fun openCommentMoreMenu() {
        // Reads the current value of the comment state, so the menu acts on the latest copy,
        // including any like update applied through updateComment.
        onClickMoreIcon(viewModel.bibleAnnotationComment.value)
    }

    private fun likeComment() {
        onClickLike(viewModel.bibleAnnotationComment.value)
    }

    /**
     * The deletion goes through the paged comments view model; its deleted flow then shows a toast
     * and navigates up (see initObservers).
     */
    private fun confirmDeleteComment(
        comment: BibleAnnotationComment
    ) = confirmDelete(dialogService) { deleteComment(comment) }

    /**
     * A successful flag is also picked up from the flagged flow, which shows a toast and leaves
     * the screen.
     */
    private fun flagComment(comment: BibleAnnotationComment) = pagedCommentsViewModel.flag(comment)
    private fun deleteComment(comment: BibleAnnotationComment) = pagedCommentsViewModel.delete(comment)

    private fun confirmReportComment(
        comment: BibleAnnotationComment
    ) = confirmReport(dialogService) { flagComment(comment) }

    private fun confirmDeleteReply(
        reply: BibleAnnotationCommentReply
    ) = confirmDelete(dialogService) { deleteReply(reply) }

    /**
     * Reply deletion is reported through the replies view model's deleted flow, which lowers the
     * parent comment's reply count.
     */
    private fun deleteReply(reply: BibleAnnotationCommentReply) = pagedRepliesViewModel.delete(reply)

    private fun confirmReportReply(
        reply: BibleAnnotationCommentReply
    ) = confirmReport(dialogService) { flagReply(reply) }

    private fun flagReply(reply: BibleAnnotationCommentReply) = pagedRepliesViewModel.flag(reply)
    // endregion

    private fun onClickLike(comment: BibleAnnotationComment) {
        pagedCommentsViewModel.toggleLike(comment)
    }

    private fun onClickMoreIcon(comment: BibleAnnotationComment) {
        // With no user or no userId, the menu is not opened at all.
        val userId = bibleHubViewModel.user?.userId ?: return
        onClickMoreIcon(
            userId,
            comment,
            { confirmDeleteComment(comment) },
            { confirmReportComment(comment) }
        )
    }

    private fun onClickLike(reply: BibleAnnotationCommentReply) {
        pagedRepliesViewModel.toggleLike(reply)
    }

    private fun onClickMoreIcon(reply: BibleAnnotationCommentReply) {
        val userId = bibleHubViewModel.user?.userId ?: return
        // The reply overload reuses the comment menu helper by passing reply.commentData, so
        // comments and replies get the same options.
        onClickMoreIcon(
            userId,
            reply.commentData,
            { confirmDeleteReply(reply) },
            { confirmReportReply(reply) }
        )
    }

    /**
     * The ::onClickMoreIcon and ::onClickLike references resolve to the reply overloads, because
     * those match the adapter's callback parameter types.
     */
    private fun createReplyAdapter() = BibleHubAnnotationCommentReplyRecyclerAdapter(
        viewLifecycleOwner,
        pagedRepliesViewModel.isUpdatingLike,
        ::onClickMoreIcon,
        ::onClickLike
    )

    private fun createNotificationPermissionHelper() = FeedNotificationPermissionHelper(this)

    // region Initialization
    private fun initObservers() {
        // Errors from both paged view models are merged into one stream; flowWithLifecycle
        // collects only while the view is at least STARTED.
        merge(
            pagedCommentsViewModel.errorMessage,
            pagedRepliesViewModel.errorMessage
        )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleHubViewModel.announceBibleHubErrorMessage(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Loading flags from the two paged view models feed the hub's single indicator. The latest
        // flags are combined so the indicator stays on while either of them is loading. The hub's
        // own flag is left out, since it is the one being set here.
        combine(
            pagedCommentsViewModel.isLoading,
            pagedRepliesViewModel.isLoading
        ) { commentsLoading, repliesLoading -> commentsLoading || repliesLoading }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { bibleHubViewModel.updateLoadingState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each new comment value redraws the header view, including updates pushed after a like or
        // a reply count change.
        viewModel.bibleAnnotationComment
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { setComment(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected without flowWithLifecycle, so paging data keeps reaching the adapter for the
        // whole view lifetime, even while stopped.
        pagedRepliesViewModel.pagedItems
            .onEach { showAnnotationCommentReplies(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        repliesAdapter.isLoadingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onUpdateLoadingAnnotationCommentReplies(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only Exception errors are turned into messages; other Throwables and null messages are
        // dropped without an announcement.
        repliesAdapter.errorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { error ->
                (error as? Exception)
                    ?.let { ApiRequestErrorHandler.getErrorMessage(it) }
                    ?.let { bibleHubViewModel.announceBibleHubErrorMessage(it) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        replyInputViewModel.newInputState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onChangeReplyInputState(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        replyInputViewModel.isNewTextAtMaxCharacterLimit
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { isAtMaxCharacterLimit ->
                binding.bibleHubAnnotationCommentDetailInputLayout.error = if (isAtMaxCharacterLimit) getString(R.string.character_limit_reached) else null
                // Requests a redraw of the submit button after the error text on the input layout
                // changes.
                binding.bibleHubAnnotationCommentDetailInputSubmit.postInvalidate()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A deleted comment can no longer be shown, so the toast is followed by a navigation back;
        // a flagged comment is handled the same way below.
        pagedCommentsViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showToast(R.string.deleted) }
            .onEach { navigateBack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedCommentsViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showToast(R.string.reported) }
            .onEach { navigateBack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The like result carries the updated comment, which is stored in the comment view model
        // and redrawn by the observer above.
        pagedCommentsViewModel.liked
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { viewModel.updateComment(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // After a reply is created, the count and input are updated first and then the
        // notification permission is requested after a delay.
        pagedRepliesViewModel.created
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onCreateReply(it.item) }
            .onEach { notificationPermissionHelper.requestNotificationsPermissionIfNecessaryWithDelay() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A deleted reply lowers the comment's reply count before the toast is shown.
        pagedRepliesViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { updateReplyCountOnComment() }
            .onEach { showToast(R.string.deleted) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A flagged reply also lowers the reply count, exactly as a deletion does.
        pagedRepliesViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { updateReplyCountOnComment() }
            .onEach { showToast(R.string.reported) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() = with(binding) {
        bibleHubAnnotationCommentDetailComment.updateMoreIconVisibility(true)

        // Nested scrolling is turned off on the refresh layout.
        bibleHubAnnotationCommentDetailSwipeRefreshLayout.setNestedScrollingEnabled(false)
        bibleHubAnnotationCommentDetailSwipeRefreshLayout.setLottieAnimation("briralin_loader.json")
        bibleHubAnnotationCommentDetailSwipeRefreshLayout.setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        // The flag is set before the refresh starts, so the loading-finished callback can tell a
        // user refresh apart from ordinary page loads.
        bibleHubAnnotationCommentDetailSwipeRefreshLayout.setOnRefreshListener {
            didInvalidateData = true
            pagedRepliesViewModel.refreshPagedData()
        }

        bibleHubAnnotationCommentDetailComments.adapter = repliesAdapter
        val layoutManager = LinearLayoutManager(bibleHubAnnotationCommentDetailComments.context)
        bibleHubAnnotationCommentDetailComments.layoutManager = layoutManager
        bibleHubAnnotationCommentDetailComments.addBibleHubItemDivider(layoutManager)

        // Two-way binding keeps the edit text and replyInputViewModel.newText in sync, which
        // drives the input state and character limit flows.
        bibleHubAnnotationCommentDetailInput.addTwoWayBinding(viewLifecycleOwner, replyInputViewModel.newText)
    }

    private fun initListeners() = with(binding) {
        with(bibleHubAnnotationCommentDetailComment) {
            setMoreIconClickListener(::openCommentMoreMenu)
            setLikeClickListener(::likeComment)
        }

        bibleHubAnnotationCommentDetailInputSubmit.setSafeGuardOnClickListener { onReplySubmitClicked(it) }
    }
    // endregion

    // region Data Updates
    private fun onUpdateLoadingAnnotationCommentReplies(isLoading: Boolean) = with(binding) {
        // Example: the user pulls, so didInvalidateData becomes true; the adapter reports loading
        // true and the spinner shows; it then reports false, so the spinner stops, the flag is
        // cleared and the list jumps to position 0. Later append loads leave the scroll position
        // alone.
        bibleHubAnnotationCommentDetailSwipeRefreshLayout.setRefreshing(isLoading)

        if (!isLoading && didInvalidateData) {
            didInvalidateData = false

            binding.bibleHubAnnotationCommentDetailComments.scrollToPosition(0)
        }
    }

    /**
     * isUpdatingLike is passed along so the comment view can react while a like request is in
     * progress.
     */
    private fun setComment(comment: BibleAnnotationComment) = with(binding) {
        bibleHubAnnotationCommentDetailComment.setAnnotationComment(
            comment,
            pagedCommentsViewModel.isUpdatingLike
        )
    }

    private fun onCreateReply(reply: BibleAnnotationCommentReply) {
        // viewModel.onCreateReply returns the comment with its reply data updated; pushing it into
        // the paged comments keeps that list in step with this screen before the input is cleared.
        val updatedComment = viewModel.onCreateReply()
        pagedCommentsViewModel.updatePagedData(updatedComment)
        replyInputViewModel.clear()

        showToast(R.string.bible_hub_create_annotation_public_post_created_message)
    }

    private fun updateReplyCountOnComment() {
        // Same sync as after creation, but for a removed reply.
        val updatedComment = viewModel.onRemoveReply()
        pagedCommentsViewModel.updatePagedData(updatedComment)
    }

    /**
     * submitData suspends while the adapter uses this data, so each emission gets its own
     * coroutine in the view lifecycle scope.
     */
    private fun showAnnotationCommentReplies(
        data: PagingData<BibleAnnotationCommentReply>
    ) = viewLifecycleOwner.lifecycleScope.launch {
        repliesAdapter.submitData(data)
    }

    private fun onChangeReplyInputState(inputState: EditTextInputState) = with(binding) {
        bibleHubAnnotationCommentDetailInputSubmit.setImageResource(
            when (inputState) {
                // Resource id 0 clears the button image, so an empty input shows no submit icon.
                EditTextInputState.EMPTY -> 0
                EditTextInputState.SUBMITTED -> R.drawable.bic_xmark_outline
                EditTextInputState.CHANGED -> R.drawable.bic_arrow_right_outline
            }
        )
    }

    private fun showToast(@StringRes messageStringId: Int) {
        // When the fragment is detached, activity is null and no toast is shown.
        activity?.let { announcementService.showToastMessage(it, getString(messageStringId)) }
    }

    /**
     * Only the CHANGED state submits; in the EMPTY or SUBMITTED states a click does nothing.
     */
    private fun onReplySubmitClicked(view: View) = replyInputViewModel.newInputState.value.let { inputState ->
        when (inputState) {
            EditTextInputState.CHANGED -> submitNewReply()
            else -> Unit
        }
    }

    private fun submitNewReply() = with(binding) {
        root.closeKeyboard()

        // A null text creates nothing. The input is cleared only when the created flow emits, so
        // the typed text stays if creation does not succeed.
        replyInputViewModel.newText.value?.toString()?.also { text ->
            pagedRepliesViewModel.create(text)
        }
    }
    // endregion

    // region Navigation
    private fun navigateBack() = findNavController().navigateUp()
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so it fires once per fragment instance and not again when only the
        // view is recreated.
        bibleHubViewModel.sendScreenViewEvent("bible_annotation_comment_detail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The replies view model first gets the comment view model's current parent values, and
        // then the values from the arguments, which replace them.
        pagedRepliesViewModel.updateParentData(
            viewModel.bibleAnnotationWithExtras.value,
            viewModel.bibleAnnotationComment.value
        )

        // Both parcelables must be in the arguments; if either is missing,
        // ArgumentRequiredException is thrown and view creation fails.
        val bundle = requireArguments()
        pagedRepliesViewModel.updateParentData(
            bundle.getParcelableCompat("bibleAnnotationWithExtras", BibleAnnotationWithExtras::class.java)
                ?: throw ArgumentRequiredException("bibleAnnotationWithExtras"),
            bundle.getParcelableCompat("bibleAnnotationComment", BibleAnnotationComment::class.java)
                ?: throw ArgumentRequiredException("bibleAnnotationComment")
        )

        // Views are set up first, so the recycler already has its adapter and layout manager when
        // the observers start delivering paging data and loading states.
        initViews()
        initListeners()
        initObservers()

        // The hub's title and toolbar are set and the permission check runs again each time the
        // view reaches RESUMED; the block is cancelled when it drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ToolbarSetupAction(this@BibleHubAnnotationCommentDetailFragment).run()
                notificationPermissionHelper.requestNotificationsPermissionIfNecessary()
            }
        }
    }
    // endregion
}
