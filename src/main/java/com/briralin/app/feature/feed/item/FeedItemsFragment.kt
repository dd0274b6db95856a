/*
 * Shows the paged feed in a list with pull-to-refresh, empty and error states, and a one-time feed
 * tutorial. Paging data flows from PagedFeedItemsViewModel.mappedFeedItems into the adapter. The
 * adapter's loading and empty/error flows then drive the refresh spinner, the empty or error view
 * and FeedItemsViewModel.onLoadFeed, which starts or resumes the tutorial. Annotation changes
 * reported by PagedBibleHubAnnotationsViewModel are copied into the paged data without a reload,
 * and the list's scroll state is saved to an activity-scoped view model in onStop and restored in
 * onStart. Clicks on items lead to the bible hub, to like toggling or to the small groups screens.
 */
package com.briralin.app.feature.feed.item

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentFeedItemsBinding
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.annotations.PagedBibleHubAnnotationsViewModel
import com.briralin.app.feature.feed.FeedContainerFragmentDirections
import com.briralin.app.feature.feed.FeedViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.addSpacedItemDivider
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.common_ui.tutorials.TutorialOrchestrator
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.navigation.changeTabs
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.IsEmptyAndErrorState
import com.briralin.core_ui.recycler.isEmptyAndErrorState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.verseId
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.feed.FeedItem
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.util.extension.color
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.logException
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Most view models here are activity-scoped, so paged data, saved scroll state and annotation
 * events outlive this fragment's view; only FeedItemsViewModel is tied to the fragment.
 */
class FeedItemsFragment : Fragment(R.layout.fragment_feed_items) {
    private val binding by viewBinding(FragmentFeedItemsBinding::bind)

    private val feedViewModel: FeedViewModel by activityViewModel()
    private val feedItemsViewModel: FeedItemsViewModel by viewModel()
    private val pagedFeedItemsViewModel: PagedFeedItemsViewModel by activityViewModel()
    private val pagedAnnotationsViewModel: PagedBibleHubAnnotationsViewModel by activityViewModel()
    private val notesViewModel: NotesViewModel by activityViewModel()
    /**
     * The delegate resolves the activity's BriralinActivityViewModel and exposes only its
     * MinimisedPlayerActions side.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    /**
     * Koin's inject is lazy, so createBibleHubParameters first runs when the presenter is first
     * used on an annotation click, and resolves notesViewModel at that point.
     */
    private val bibleHubPresenter: BibleHubPresenter by inject {
        createBibleHubParameters()
    }
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()
    private val storageManager: StorageManager by inject()

    /**
     * Set only by pull-to-refresh and cleared when the next load finishes, so only a user refresh
     * makes the list jump to the top; appends and retries leave the position alone.
     */
    private var didInvalidateData: Boolean = false

    /**
     * Replaced on each FAB tap with a popup that can be dismissed by an outside touch.
     */
    private var addFeedItemCoachMarkPopup: CoachMarkPopup? = null

    /**
     * The adapter reads viewLifecycleOwner when it is built, so initViews builds a new one for each
     * view. Each lazy value is built once per fragment instance.
     */
    private lateinit var feedItemRecyclerAdapter: FeedItemRecyclerAdapter
    private val feedTutorialOrchestratorCreator by lazy(::createFeedTutorialOrchestratorCreator)
    /**
     * Reading this also builds feedTutorialOrchestratorCreator, which calls requireContext. onStop
     * always pauses through it, so the first onStop builds both even if no tutorial was shown, and
     * this must only be read while attached.
     */
    private val tutorialOrchestrator by lazy(::createTutorialOrchestrator)

    /**
     * initViews must run first: initObservers reads the lateinit adapter, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
        initObservers()
    }

    override fun onStart() {
        super.onStart()

        // The state comes from an earlier onStop, possibly of a previous view, because the view
        // model is activity-scoped. It is cleared after use so that a later onStart without a new
        // save does not jump back to an old position.
        val feedItemsLayoutManagerSavedInstanceState = pagedFeedItemsViewModel.feedItemsState
            ?: return
        binding.feedItems.layoutManager?.onRestoreInstanceState(feedItemsLayoutManagerSavedInstanceState)
        pagedFeedItemsViewModel.feedItemsState = null
    }

    override fun onStop() {
        super.onStop()

        // A null layout manager stores null, and the next onStart then restores nothing.
        pagedFeedItemsViewModel.feedItemsState = binding.feedItems.layoutManager?.onSaveInstanceState()

        pauseFeedTutorial()
    }

    private fun initViews() {
        feedItemRecyclerAdapter = createFeedItemRecyclerAdapter()

        binding.feedItems.apply {
            adapter = feedItemRecyclerAdapter
            layoutManager = LinearLayoutManager(context)
            addSpacedItemDivider(R.dimen.spacing_sm)
        }

        binding.feedItemsSwipeRefreshLayout.apply {
            setNestedScrollingEnabled(false)
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        }
    }

    private fun initListeners() {
        binding.feedItemsSwipeRefreshLayout.setOnRefreshListener {
            // Set before refreshing so that onUpdateLoadingFeedItems scrolls to the top when this
            // refresh's load ends.
            didInvalidateData = true

            refreshPagedData()
        }

        binding.addFeedItemFab.setSafeGuardOnClickListener { onClickAddFeedItemButton() }
    }

    private fun initObservers() {
        observeBibleHubAnnotations()

        // Not gated by flowWithLifecycle, so new paging data is submitted while the view is
        // stopped too, until the view is destroyed.
        pagedFeedItemsViewModel.mappedFeedItems
            .onEach(::showFeedItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedFeedItemsViewModel.scrollToTop
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.feedItems.scrollToPosition(0) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every loading emission, true or false, first hides the empty view and the retry action.
        // A new load therefore clears an old empty or error state, and the observer below may show
        // it again.
        feedItemRecyclerAdapter
            .isLoadingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.feedItemsEmptyStateView.gone()
                binding.feedItemsRefreshAction.gone()
            }
            .onEach(::onUpdateLoadingFeedItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        feedItemRecyclerAdapter
            .isEmptyAndErrorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // isEmpty is a nullable Boolean, null while unknown.
                val isEmpty = it.isEmpty

                // Only a definite non-empty result with no error passes: isEmpty=false and
                // error=null calls onLoadFeed, while null or true, or any error, skips it. The
                // return leaves only this lambda, so onUpdateIsEmptyAndErrorState still runs.
                if (isEmpty != false || it.error != null) {
                    return@onEach
                }

                feedItemsViewModel.onLoadFeed()
            }
            .onEach(::onUpdateIsEmptyAndErrorState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // onLoadFeed only emits after a load without error that produced a non-empty feed
        feedItemsViewModel.onLoadFeed
            .distinctUntilChanged()
            .onEach { onFirstLoadNonEmptyFeed() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onFirstLoadNonEmptyFeed() {
        showFeedTutorialsIfNecessary()
    }

    private fun pauseFeedTutorial() {
        tutorialOrchestrator.pauseIfActive()
    }

    private fun showFeedTutorialsIfNecessary() {
        // show runs only when this call flips the flag from false to true. Every later non-empty
        // load instead resumes a tutorial that onStop paused.
        if (storageManager.hasUserSeenFeedTutorials.compareAndSet(false, true)) {
            tutorialOrchestrator.show()
        } else {
            tutorialOrchestrator.resumeIfPaused()
        }
    }

    private fun showFeedItems(feedItems: PagingData<FeedItemWithExtras>) {
        // Paging's submitData suspends while that PagingData stays active, so it runs in its own
        // coroutine to keep the collector free for the next emission. It uses the fragment's
        // lifecycleScope, not the view's.
        lifecycleScope.launch {
            feedItemRecyclerAdapter.submitData(feedItems)
        }
    }

    /**
     * Keeps the feed in step with annotations changed elsewhere: created ones are inserted at the
     * top, deleted or flagged ones are removed, and updated ones replace their entry. Each one is
     * wrapped by toFeedItem first.
     */
    private fun observeBibleHubAnnotations(): Job {
        pagedAnnotationsViewModel.created
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .map { it.item }
            .onEach { pagedFeedItemsViewModel.insertTopItem(it.toFeedItem()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedAnnotationsViewModel.deleted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { pagedFeedItemsViewModel.removeFromPagedData(it.toFeedItem()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        pagedAnnotationsViewModel.flagged
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { pagedFeedItemsViewModel.removeFromPagedData(it.toFeedItem()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return pagedAnnotationsViewModel.itemUpdated
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { pagedFeedItemsViewModel.updatePagedData(it.toFeedItem()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun refreshPagedData() {
        pagedFeedItemsViewModel.refreshPagedData()
    }

    private fun onUpdateLoadingFeedItems(isLoading: Boolean) {
        binding.feedItemsSwipeRefreshLayout.isRefreshing = isLoading

        // Nothing happens when loading starts. When it ends, the jump to the top happens only once
        // per pull-to-refresh.
        if (isLoading.not()) {
            if (didInvalidateData) {
                didInvalidateData = false

                binding.feedItems.scrollToPosition(0)
            }
        }
    }

    /**
     * An error wins over the empty flag. With error and isEmpty=true, the inline error with retry
     * is shown. With error and items still listed, only a message is announced, and only if one
     * can be derived. With no error, isEmpty decides between the empty view and the list. With
     * both null, nothing changes.
     */
    private fun onUpdateIsEmptyAndErrorState(isEmptyAndErrorState: IsEmptyAndErrorState) {
        val error = isEmptyAndErrorState.error
        val isEmpty = isEmptyAndErrorState.isEmpty

        when {
            error != null -> {
                // Null for any Throwable that is not an Exception, and then the error is neither
                // logged nor announced.
                val errorMessage = getErrorMessage(error)

                if (errorMessage != null) {
                    logError(errorMessage, error)
                }

                if (isEmpty == true) {
                    showInlineErrorState()
                } else if (errorMessage != null) {
                    showErrorMessage(errorMessage)
                }
            }

            isEmpty != null -> {
                onUpdateIsEmptyState(isEmpty)
            }
        }
    }

    private fun onUpdateIsEmptyState(isEmpty: Boolean) {
        // The list and the empty view are shown one at a time, and the retry action stays hidden
        // because this path has no error.
        binding.feedItemsEmptyStateView.isVisible = isEmpty
        binding.feedItemsRefreshAction.gone()
        binding.feedItems.isVisible = isEmpty.not()

        if (isEmpty) {
            binding.feedItemsEmptyStateView.apply {
                setIcon(R.drawable.bic_feed_duo_brand_color_v2)
                setTitle(getString(R.string.feed_items_empty_title))
                setSubtitle(getString(R.string.feed_items_empty_subtitle))
            }
        }
    }

    private fun getErrorMessage(error: Throwable): String? {
        return if (error is Exception) {
            ApiRequestErrorHandler.getErrorMessage(error)
        } else {
            null
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        // With no attached activity the message is dropped.
        activity
            ?.also {
                announcementService.showError(it, errorMessage)
            }
    }

    private fun logError(
        errorMessage: String,
        error: Throwable,
    ) {
        Log.e(TAG, errorMessage, error)
        // Uses the util logException extension, which takes the Embrace instance, the error and
        // the message.
        Embrace.getInstance().logException(error, errorMessage)
    }

    /**
     * Wraps a bare annotation the same way for insert, remove and update, so the paged view model
     * gets a FeedItem in all three cases.
     */
    private fun BibleAnnotation.toFeedItem(): FeedItem.BibleAnnotation {
        return FeedItem.BibleAnnotation(this)
    }

    private fun onClickAddFeedItemButton() {
        showBibleCoachMark()
    }

    private fun showBibleCoachMark() {
        // Without a context, for example after detaching, the tap does nothing.
        val context = context ?: return

        addFeedItemCoachMarkPopup = createAddFeedItemCoachMark(context, false)

        lifecycleScope.launch {
            addFeedItemCoachMarkPopup?.let {
                // Shown from a coroutine; the popup is read from the field at the time the
                // coroutine runs.
                feedTutorialOrchestratorCreator.showAddFeedItemCoachMark(it)
            }
        }
    }

    private fun createAddFeedItemCoachMark(
        context: Context,
        isForTutorialSequence: Boolean,
    ): CoachMarkPopup {
        // The FAB version (false) can be dismissed by touching outside it; the tutorial version
        // (true) cannot. In both versions the minimised player is hidden while the popup is
        // visible and shown again on dismiss.
        return CoachMarkPopup(
            context = context,
            message = getString(R.string.feed_tutorial_add_instructions_message),
            actionText = getString(R.string.feed_tutorial_add_instructions_action),
            actionTextIcon = R.drawable.bic_launch_outline,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(offsetFromEnd = 16.getDp()),
            isDismissOnOutsideTouch = isForTutorialSequence.not(),
            onClickTextAction = ::onCoachMarkActionClicked,
            onShow = {
                hideMinimisedPlayer()
            },
            onDismiss = {
                showMinimisedPlayer()
            },
        )
    }

    private fun onCoachMarkActionClicked(coachMarkPopup: CoachMarkPopup) {
        // Dismissing first runs onDismiss, which shows the minimised player again before the tab
        // changes.
        coachMarkPopup.dismiss()

        navigateToBibleTab()
    }

    private fun hideMinimisedPlayer() {
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
    }

    private fun showMinimisedPlayer() {
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true)
    }

    private fun navigateToBibleTab() {
        // findNavControllerAsync suspends, so this runs in a coroutine. Switching tabs pops back
        // to feed_graph.
        lifecycleScope.launch {
            findNavControllerAsync()
                .changeTabs(
                    tabRootDeepLinkAuthority = "bible",
                    popUpTo = R.id.feed_graph,
                    popUpToInclusive = false,
                )
        }
    }

    private fun onRetryClicked(view: View) {
        // Runs the same refresh as pull-to-refresh, but without setting didInvalidateData, so the
        // list keeps its position.
        refreshPagedData()
    }

    private fun onClickFeedItem(
        feedItem: FeedItemWithExtras,
        isReplyFieldClicked: Boolean,
    ) {
        // Group containers do nothing here because their clicks go through onClickGroupsSpace and
        // onClickGroupsViewAll. Unsupported items throw IllegalStateException with their reason as
        // the message.
        when (feedItem) {
            is FeedItemWithExtras.BibleAnnotation -> {
                onClickAnnotationFeedItem(
                    feedItemWithExtras = feedItem,
                    isReplyFieldClicked = isReplyFieldClicked,
                )
            }

            is FeedItemWithExtras.GroupsContainer -> Unit

            is FeedItemWithExtras.Unsupported -> {
                error(feedItem.item.reason)
            }
        }
    }

    private fun onClickAnnotationFeedItem(
        feedItemWithExtras: FeedItemWithExtras.BibleAnnotation,
        isReplyFieldClicked: Boolean,
    ) {
        // The bible hub opens at the annotation's start verse; without one the click is ignored.
        val verseId = feedItemWithExtras.item.annotation.bibleReferenceInfo.startChapterVerseInfo?.verseId

        if (verseId == null) {
            return
        }

        // Launched in the fragment's lifecycleScope because the called function suspends.
        lifecycleScope.launch {
            onClickAnnotationFeedItemAsync(
                feedItemWithExtras = feedItemWithExtras,
                verseId = verseId,
                isReplyFieldClicked = isReplyFieldClicked,
            )
        }
    }

    /**
     * Opens the bible hub at the annotation's verse, on the annotation's detail; a click on the
     * reply field puts the focus on its input.
     */
    private suspend fun onClickAnnotationFeedItemAsync(
        feedItemWithExtras: FeedItemWithExtras.BibleAnnotation,
        verseId: String,
        isReplyFieldClicked: Boolean,
    ) {
        // childFragmentManager makes this fragment own the launched hub.
        bibleHubPresenter.launchBibleHub(
            fragmentManager = childFragmentManager,
            bibleReferenceInfo = feedItemWithExtras.item.annotation.bibleReferenceInfo,
            startVerseId = verseId,
            launchContext = BibleHubViewModel.Companion.LaunchContext.FEED,
            navigationForwardingInstructions = BibleHubNavigationForwardingInstructions.ToAnnotationDetail(
                annotationWithExtras = feedItemWithExtras.item,
                shouldFocusOnInputField = isReplyFieldClicked,
            ),
        )
    }

    /**
     * A tap on the item body never focuses the reply field.
     */
    private fun onClickFeedItem(feedItem: FeedItemWithExtras) {
        onClickFeedItem(
            feedItem = feedItem,
            isReplyFieldClicked = false,
        )
    }

    /**
     * A tap on the reply field opens the same detail with the input focused.
     */
    private fun onClickReply(feedItem: FeedItemWithExtras) {
        onClickFeedItem(
            feedItem = feedItem,
            isReplyFieldClicked = true,
        )
    }

    private fun onClickLike(feedItem: FeedItemWithExtras) {
        when (feedItem) {
            is FeedItemWithExtras.BibleAnnotation -> {
                // Only the annotation is passed on, without the item's extras. The adapter shows
                // progress through the isUpdatingLike value it received when built.
                pagedFeedItemsViewModel.toggleLike(
                    item = FeedItem.BibleAnnotation(feedItem.item.annotation),
                )
            }

            is FeedItemWithExtras.GroupsContainer -> Unit
            is FeedItemWithExtras.Unsupported -> error(feedItem.item.reason)
        }
    }

    private fun onClickGroupsSpace(space: Space) {
        // Opens small groups home with instructions to forward to the tapped space in the group
        // whose id is given here. The feed's analytics context is passed both to the space payload
        // and to the destination.
        findNavController().navigateSafe(
            direction = FeedContainerFragmentDirections.feedContainerFragmentToSmallGroupsHomeFragment(
                navigationForwardingInstructions = GroupNavigationForwardingInstructions.ToSpaces.ToSpacesWithOptionalPayload(
                    groupId = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                    payloadForSpaces = PayloadForSpaces.ToSpace(
                        spaceId = space.id,
                        analyticsContext = feedViewModel.feedAnalyticsContext,
                    ),
                ),
                analyticsContext = feedViewModel.feedAnalyticsContext,
            ),
        )
    }

    /**
     * Without forwarding instructions, the destination opens on small groups home itself.
     */
    private fun onClickGroupsViewAll() {
        findNavController().navigateSafe(
            direction = FeedContainerFragmentDirections.feedContainerFragmentToSmallGroupsHomeFragment(
                analyticsContext = feedViewModel.feedAnalyticsContext
            )
        )
    }

    private fun showInlineErrorState() {
        // Reuses the empty state view as the error view: it hides the list, sets a tinted warning
        // icon and the error title, clears the subtitle and shows the retry action.
        binding.feedItems.gone()

        binding.feedItemsEmptyStateView.apply {
            isVisible = true

            val warningIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bic_triangle_warning_outline,
                null
            )

            // Inside this apply, setIcon resolves to the empty state view, not the Drawable. If
            // the drawable cannot be loaded, the previous icon stays.
            warningIcon?.apply {
                setTint(context.color(R.color.TextContent_Brand))
                setTintMode(PorterDuff.Mode.SRC_ATOP)
                setIcon(warningIcon)
            }

            setTitle(getString(R.string.feed_items_error_title))
            setSubtitle(null)
        }
        binding.feedItemsRefreshAction.apply {
            isVisible = true

            // The listener is set again each time the error state is shown.
            setSafeGuardOnClickListener { onRetryClicked(it) }
        }
    }

    /**
     * Passes notesViewModel as the presenter's only injection parameter.
     */
    private fun createBibleHubParameters(): ParametersHolder = parametersOf(notesViewModel)

    private fun createFeedItemRecyclerAdapter(): FeedItemRecyclerAdapter {
        // getCurrentUser is a function reference, so the adapter reads the current user at each
        // call rather than once.
        return FeedItemRecyclerAdapter(
            lifecycleOwner = viewLifecycleOwner,
            isUpdatingLike = pagedFeedItemsViewModel.isUpdatingLike,
            getCurrentUser = feedViewModel::currentUser,
            onClickFeedItem = ::onClickFeedItem,
            onClickLike = ::onClickLike,
            onClickReply = ::onClickReply,
            onClickGroupsSpace = ::onClickGroupsSpace,
            onClickGroupsViewAll = ::onClickGroupsViewAll,
        )
    }

    private fun createFeedTutorialOrchestratorCreator(): FeedTutorialOrchestratorCreator {
        // getBinding is passed as a property reference, so the creator reads the binding of
        // whichever view exists when it needs it. Its coach marks are built with true, so they
        // cannot be dismissed by an outside touch.
        return FeedTutorialOrchestratorCreator(
            context = requireContext(),
            coroutineScope = lifecycleScope,
            dialogService = dialogService,
            getBinding = ::binding,
            createAddFeedItemCoachMark = { createAddFeedItemCoachMark(it, true) },
        )
    }

    private fun createTutorialOrchestrator(): TutorialOrchestrator {
        return feedTutorialOrchestratorCreator.create()
    }

    companion object {
        private const val TAG = "FeedItemsFragment"

        fun create(): FeedItemsFragment {
            return FeedItemsFragment()
        }
    }
}
