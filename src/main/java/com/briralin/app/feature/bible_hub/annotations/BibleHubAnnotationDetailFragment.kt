/*
 * Shows one Bible annotation above its paged comment list, with an input for adding a comment.
 * When the view is created, the annotation held by viewModel is passed to the shared comments view
 * model, and then the views, listeners and flow observers are set up, all tied to the view
 * lifecycle. Likes, deletes, reports and new comments go to the activity-scoped paged view models.
 * Their result flows then update the annotation, show toasts, reload the list or navigate back.
 * The outer scroll offset is kept in viewModel between onStop and onStart.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubAnnotationDetailBinding
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.addBibleHubItemDivider
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentRecyclerAdapter
import com.briralin.app.feature.bible_hub.annotations.comments.PagedBibleHubAnnotationCommentsViewModel
import com.briralin.app.feature.feed.FeedNotificationPermissionHelper
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.edittext.EditTextInputState
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.focusAndShowKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.errorState
import com.briralin.core_ui.recycler.isEmptyState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BibleHubAnnotationDetailFragment : Fragment(R.layout.fragment_bible_hub_annotation_detail) {

    // delegates

    private val binding by viewBinding(FragmentBibleHubAnnotationDetailBinding::bind)

    // view models

    private val viewModel by viewModel<BibleHubAnnotationViewModel>()
    /**
     * These view models are scoped to the activity, so their paged data and event flows are shared
     * with any other fragment in the same activity that requests them.
     */
    private val pagedAnnotationsViewModel by activityViewModel<PagedBibleHubAnnotationsViewModel>()
    private val pagedCommentsViewModel by activityViewModel<PagedBibleHubAnnotationCommentsViewModel>()
    private val bibleHubViewModel by activityViewModel<BibleHubViewModel>()
    private val notesViewModel by activityViewModel<NotesViewModel>()
    /**
     * The maximum comment length is read from resources and passed as a constructor parameter. The
     * delegate resolves lazily, on first use in initViews, when the fragment is already attached.
     */
    private val commentInputViewModel by viewModel<BibleHubInputViewModel> {
        parametersOf(resources.getInteger(R.integer.max_bible_hub_comment_length))
    }

    // private properties

    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    /**
     * This is created in initViews because it reads viewLifecycleOwner, which only exists once a
     * view has been created. A new one is made for each new view.
     */
    private lateinit var annotationCommentRecyclerAdapter: BibleHubAnnotationCommentRecyclerAdapter
    /**
     * The helper is created lazily, on the first created-comment event that needs it.
     */
    private val feedNotificationPermissionHelper by lazy { FeedNotificationPermissionHelper(this) }
    /**
     * This is set only by pull-to-refresh and cleared in onUpdateLoadingAnnotationComments. As a
     * result, only a user-triggered reload scrolls the list back to the top.
     */
    private var didInvalidateData = false

    // lifecycle callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sending the event in onCreate means it fires once per fragment instance, not each time
        // the view is rebuilt from the back stack.
        bibleHubViewModel.sendScreenViewEvent("bible_annotation_detail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comments view model receives the current annotation before the adapter and observers
        // are set up.
        pagedCommentsViewModel.updateParentData(viewModel.bibleAnnotationWithExtras.value)
        initViews()
        initListeners()
        initObservers()

        // The block runs on every resume and is cancelled on pause, so the hub's title and toolbar
        // are set again each time the screen comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                repeatedOnResumeBlock()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Restores the offset saved in onStop. On the first show there is none, so the view starts
        // at 0, the top.
        binding.bibleHubAnnotationDetailOuterScrollView.scrollY = viewModel.commentsScrollPosition ?: 0
    }

    override fun onStop() {
        super.onStop()

        // The offset is stored in viewModel, which outlives the view, so coming back from a
        // comment detail restores the same position.
        viewModel.commentsScrollPosition = binding.bibleHubAnnotationDetailOuterScrollView.scrollY
    }

    // implementation details

    private fun initViews() {
        binding.bibleHubAnnotationDetailSwipeRefreshLayout.apply {
            isNestedScrollingEnabled = false
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
            setOnRefreshListener {
                // The flag is set before the refresh starts, so the loading-finished update that
                // follows scrolls to the first item.
                didInvalidateData = true
                pagedCommentsViewModel.refreshPagedData()
            }
        }

        annotationCommentRecyclerAdapter = BibleHubAnnotationCommentRecyclerAdapter(viewLifecycleOwner, pagedCommentsViewModel.isUpdatingLike, ::onClickComment, ::onClickMoreIcon, ::onClickLike)
        binding.bibleHubAnnotationDetailComments.apply {
            adapter = annotationCommentRecyclerAdapter
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            addBibleHubItemDivider(layoutManager)
        }

        // This keeps the field and commentInputViewModel.newText in step, which is why
        // submitNewComment reads the text from the view model rather than from the view.
        binding.bibleHubAnnotationDetailInput.addTwoWayBinding(
            viewLifecycleOwner,
            commentInputViewModel.newText
        )
    }

    private fun focusOnInputField() {
        binding.bibleHubAnnotationDetailInput.focusAndShowKeyboard(lifecycleScope)
    }

    private fun handleNavigationForwardingInstructions(navigationForwardingInstructions: BibleHubNavigationForwardingInstructions) {
        // Only the ToAnnotationDetail kind is handled here; any other instruction is left in place
        // and not cleared.
        when (navigationForwardingInstructions) {
            is BibleHubNavigationForwardingInstructions.ToAnnotationDetail -> {
                // Clearing the instruction in the shared view model before acting means the focus
                // request is handled once and not repeated.
                bibleHubViewModel.clearNavigationForwardingInstructions()
                if (navigationForwardingInstructions.shouldFocusOnInputField) {
                    focusOnInputField()
                }
            }
        }
    }

    private fun initListeners() {
        binding.bibleHubAnnotationDetailInputSubmit.setSafeGuardOnClickListener {
            (commentInputViewModel.newInputState.value == EditTextInputState.CHANGED).also {
                if (it) {
                    submitNewComment()
                }
            }
        }

        binding.bibleHubAnnotationDetailAnnotation.apply {
            // The current annotation is read when the tap happens, so the like always targets the
            // latest value rather than one captured at setup.
            setLikeClickListener { onClickLike(viewModel.bibleAnnotationWithExtras.value) }
        }
    }

    private fun initObservers() {
        // Errors from three sources go to one announcer. The notes LiveData is turned into a flow
        // with nulls dropped, so only real errors are shown.
        merge(
           notesViewModel.error.asFlow().filterNotNull(),
           pagedAnnotationsViewModel.errorMessage,
           pagedCommentsViewModel.errorMessage,
        ).flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            bibleHubViewModel.announceBibleHubErrorMessage(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // The latest flags are combined, so the shared loading state stays on while any source is
        // loading.
        combine(
            notesViewModel.isLoading.asFlow(),
            pagedAnnotationsViewModel.isLoading,
            pagedCommentsViewModel.isLoading
        ) { notesLoading, annotationsLoading, commentsLoading ->
            notesLoading || annotationsLoading || commentsLoading
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            bibleHubViewModel.updateLoadingState(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // Each new annotation value redraws the header and rebinds the more action, so the menu
        // acts on the latest annotation.
        viewModel.bibleAnnotationWithExtras.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
       ).onEach {
           setAnnotationData(it)
       }.onEach {
           configureMoreAction(it)
       }.launchIn(
          viewLifecycleOwner.lifecycleScope
       )

        // Once the annotation is deleted there is nothing left to show, so a toast is shown and
        // the screen closes.
        pagedAnnotationsViewModel.deleted.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            showToast(R.string.deleted)
        }.onEach {
            navigateBack()
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // Reporting the annotation ends the screen the same way as deleting it: a toast, then
        // navigate up.
        pagedAnnotationsViewModel.flagged.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach {
            showToast(R.string.reported)
        }.onEach {
            navigateBack()
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // This stream is not wrapped in flowWithLifecycle, so pages are submitted for as long as
        // the view's scope lives, not only while the view is started.
        pagedCommentsViewModel.pagedItems.onEach {
            showAnnotationComments(it)
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )

        // The adapter's load-state flows drive the refresh indicator, the empty-state view and
        // error announcements.
        annotationCommentRecyclerAdapter.run {
            isLoadingState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).onEach {
                onUpdateLoadingAnnotationComments(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            isEmptyState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).onEach {
                binding.bibleHubAnnotationDetailEmptyStateView.isVisible = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            errorState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).onEach {
                (it as? Exception)?.let {
                    ApiRequestErrorHandler.getErrorMessage(it)?.let {
                        bibleHubViewModel.announceBibleHubErrorMessage(it)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        commentInputViewModel.newInputState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                onChangeCommentInputState(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        commentInputViewModel.isNewTextAtMaxCharacterLimit
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The error text is shown while the limit is reached; null removes it.
                binding.bibleHubAnnotationDetailInputLayout.error = if (it) {
                    getString(R.string.character_limit_reached)
                } else null
                // Asks the submit button to redraw on the next frame after the layout's error
                // changes.
                binding.bibleHubAnnotationDetailInputSubmit.postInvalidate()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        pagedCommentsViewModel.created
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // The onEach steps run in order for each emission: first the counts and input are
                // updated, then the notification permission prompt may follow.
                onCreateComment(it.item)
            }.onEach {
                feedNotificationPermissionHelper.requestNotificationsPermissionIfNecessaryWithDelay()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        pagedCommentsViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A deleted comment only adjusts the annotation's counts and shows a toast; the
                // list is not reloaded here, unlike when a comment is reported.
                onRemoveComment()
            }
            .onEach {
                showToast(R.string.deleted)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedCommentsViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                onRemoveComment()
            }
            .onEach {
                showToast(R.string.reported)
            }
            .onEach {
                // A reported comment also reloads the comment list. didInvalidateData is not set,
                // so this reload does not scroll back to the top.
                pagedCommentsViewModel.refreshPagedData()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Inside onEach, `it` is the emitted liked value, which shadows the let parameter. That
        // value goes to viewModel so the header shows the new like state.
        viewModel.let {
            pagedAnnotationsViewModel.liked
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    viewModel.updateAnnotation(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Instructions come from the hub view model, for example a request to focus the comment
        // input on arrival.
        bibleHubViewModel.navigationForwardingInstructions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                handleNavigationForwardingInstructions(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private suspend fun repeatedOnResumeBlock() {

        bibleHubViewModel.setHubScreenName(getString(R.string.bible_hub_annotation_comments_title))
        // Passing null leaves this screen without a toolbar menu.
        bibleHubViewModel.setToolbarMenuConfig(null)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToAnnotationCommentDetail(comment: BibleAnnotationComment) {
        // The current annotation and the tapped comment are passed as navigation arguments to the
        // comment detail screen.
        findNavController().navigateSafe(
            BibleHubAnnotationDetailFragmentDirections
                .actionBibleHubAnnotationDetailFragmentToBibleHubAnnotationCommentDetailFragment(
                    viewModel.bibleAnnotationWithExtras.value,
                    comment,
                )
        )
    }

    private fun onChangeCommentInputState(inputState: EditTextInputState) {
        binding.bibleHubAnnotationDetailInputSubmit.setImageResource(
            when(inputState) {
                // Resource id 0 clears the image, so an empty input shows no submit icon.
                EditTextInputState.EMPTY -> 0
                EditTextInputState.CHANGED -> R.drawable.bic_arrow_right_outline
                // After a submit, the button shows an x mark instead of the arrow.
                EditTextInputState.SUBMITTED -> R.drawable.bic_xmark_outline
            }
        )
    }

    fun onClickComment(comment: BibleAnnotationComment) {
        navigateToAnnotationCommentDetail(comment)
    }

    private fun onClickLike(extras: BibleAnnotationWithExtras) {
        pagedAnnotationsViewModel.toggleLike(extras.annotation)
    }

    private fun onClickLike(comment: BibleAnnotationComment) {
        pagedCommentsViewModel.toggleLike(comment)
    }

    private fun onClickMoreIcon(extras: BibleAnnotationWithExtras) {
        onClickMoreIcon(
            extras,
            {
                // The delete runs only if the user confirms the dialog; reporting below is guarded
                // the same way.
                confirmDelete(dialogService) {
                    pagedAnnotationsViewModel.delete(extras.annotation)
                }
            },
            {
                confirmReport(dialogService) {
                    pagedAnnotationsViewModel.flag(extras.annotation)
                }
            }
        )
    }

    private fun onClickMoreIcon(comment: BibleAnnotationComment) {
        // Without a signed-in user id, the more-icon tap on a comment does nothing.
        bibleHubViewModel.user?.userId?.let { userId ->
            onClickMoreIcon(
                userId,
                comment,
                {
                    confirmDelete(dialogService) {
                        pagedCommentsViewModel.delete(comment)
                    }
                },
                {
                    confirmReport(dialogService) {
                        pagedCommentsViewModel.flag(comment)
                    }
                }
            )
        }
    }

    private fun configureMoreAction(extras: BibleAnnotationWithExtras) {
        binding.bibleHubAnnotationDetailAnnotation.apply {
            // The more icon on the annotation header is always made visible. The click handler is
            // replaced each time the annotation changes.
            updateMoreIconVisibility(true)
            setMoreIconClickListener {
                onClickMoreIcon(extras)
            }
        }
    }

    private fun onCreateComment(comment: BibleAnnotationComment) {

        // viewModel returns the updated annotation with its extras, and the annotation is pushed
        // into the paged annotation list so both stay the same.
        viewModel.onCreateComment().let {
            pagedAnnotationsViewModel.updatePagedData(it.annotation)
        }

        // The input is cleared only here, after the created event, so a failed submit keeps the
        // typed text.
        commentInputViewModel.clear()
        showToast(R.string.bible_hub_create_annotation_public_post_created_message)
    }

    private fun onRemoveComment() {
        viewModel.onRemoveComment().let {
            pagedAnnotationsViewModel.updatePagedData(it.annotation)
        }
    }

    private fun onUpdateLoadingAnnotationComments(isLoading: Boolean) {
        // The pull-to-refresh spinner follows the adapter's loading state, whether the load came
        // from a pull or elsewhere.
        binding.bibleHubAnnotationDetailSwipeRefreshLayout.setRefreshing(isLoading)

        // For example, a pull sets the flag; loading goes true then false, the list scrolls to
        // position 0 and the flag resets. A later page load then leaves the position alone.
        if (isLoading.not() && didInvalidateData) {
            didInvalidateData = false
            binding.bibleHubAnnotationDetailComments.scrollToPosition(0)
        }
    }

    private fun setAnnotationData(extras: BibleAnnotationWithExtras) {
        binding.bibleHubAnnotationDetailAnnotation.setAnnotationData(
            extras.annotation,
            extras.annotation.bibleReferenceInfo,
            extras.passageText,
            pagedAnnotationsViewModel.isUpdatingLike,
            true
        )
    }

    private fun showAnnotationComments(pagingData: PagingData<BibleAnnotationComment>) {
        // submitData suspends while this PagingData is active, so each call runs in its own
        // coroutine. A newer submission replaces the previous one.
        lifecycleScope.launch {
            annotationCommentRecyclerAdapter.submitData(pagingData)
        }
    }

    private fun showToast(@StringRes messageStringId: Int) {
        // If the fragment is no longer attached, activity is null and no toast is shown.
        activity?.let {
            announcementService.showToastMessage(it, getString(messageStringId))
        }
    }

    private fun submitNewComment() {
        // The keyboard closes first. The text comes from the view model, and if it is null nothing
        // is sent.
        binding.root.closeKeyboard()
        commentInputViewModel.newText.value?.toString()?.let { comment ->
            pagedCommentsViewModel.create(comment)
        }
    }
}
