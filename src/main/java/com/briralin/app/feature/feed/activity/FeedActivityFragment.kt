/*
 * Shows a paged activity feed with pull-to-refresh, empty and error states, and opens a Bible hub
 * for an annotation item when it is tapped. Data flows from the view model's pagedItems into the
 * recycler adapter. The adapter's loading flow and its empty/error flow then decide whether the
 * list, the empty-state view or the retry action is visible. The didInvalidateData flag links a
 * user pull-to-refresh to a scroll back to the top once loading ends. onStart and onStop pause and
 * resume the view model's cached count polling while the screen is visible.
 */
package com.briralin.app.feature.feed.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.FragmentFeedActivityBinding
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.feed.FeedNotificationPermissionHelper
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core.polling.ForegroundPollingRegistrar
import com.briralin.core_ui.common_ui.extensions.addSpacedItemDivider
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.core_ui.recycler.IsEmptyAndErrorState
import com.briralin.core_ui.recycler.isEmptyAndErrorState
import com.briralin.core_ui.recycler.isLoadingState
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.verseId
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.util.extension.color
import com.briralin.util.extension.logException
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.simform.refresh.SSPullToRefreshLayout
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FeedActivityFragment : Fragment(R.layout.fragment_feed_activity) {

    private val binding: FragmentFeedActivityBinding by viewBinding(FragmentFeedActivityBinding::bind)
    /**
     * Set only by pull-to-refresh and cleared on the next finished load, so only a user refresh
     * scrolls the list to the top; a retry from the error state leaves the position alone.
     */
    private var didInvalidateData = false

    private val feedActivityViewModel: FeedActivityViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()
    private val foregroundPollingRegistrar: ForegroundPollingRegistrar by inject()
    private val notesViewModel: NotesViewModel by activityViewModel()
    /**
     * Resolving the presenter passes the activity-scoped NotesViewModel as its injection
     * parameter, so notesViewModel is created when the presenter is first used.
     */
    private val bibleHubPresenter: BibleHubPresenter by inject { createBibleHubParameters() }

    private fun createBibleHubParameters(): ParametersHolder = parametersOf(notesViewModel)

    private fun createFeedActivityItemRecyclerAdapter(): FeedActivityItemRecyclerAdapter =
        FeedActivityItemRecyclerAdapter { onClickFeedActivityItem(it) }

    /**
     * Lazy and held by the fragment, so one adapter with its click callback survives view
     * recreation and is reattached in initViews.
     */
    private val feedActivityItemRecyclerAdapter by lazy { createFeedActivityItemRecyclerAdapter() }

    private fun newFeedNotificationPermissionHelper(): FeedNotificationPermissionHelper =
        FeedNotificationPermissionHelper(this)

    private val feedNotificationPermissionHelper by lazy { newFeedNotificationPermissionHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, not onViewCreated, so the screen view event is not sent again when
        // only the view is rebuilt.
        feedActivityViewModel.sendFeedActivityScreenViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // Polling of the cached count is paused while the screen is visible; with no registered
        // handle id, nothing happens here or in onStop.
        feedActivityViewModel.cachedFeedActivityCountPollingRequestHandleId?.let {
            foregroundPollingRegistrar.pause(it)
        }
    }

    override fun onStop() {
        super.onStop()
        feedActivityViewModel.cachedFeedActivityCountPollingRequestHandleId?.let {
            // On leaving the screen, polling resumes only after one full interval has passed.
            foregroundPollingRegistrar.delayOneIntervalAndResume(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets are applied to the left, right and bottom edges only; the top edge gets no inset
        // padding.
        binding.root.applySystemWindowInsetsPadding(
            left = true,
            right = true,
            bottom = true
        )

        initViews()
        initListeners()
        initObservers()

        // Runs on every view creation; the helper decides whether a request is actually needed.
        feedNotificationPermissionHelper.requestNotificationsPermissionIfNecessary()
    }

    private fun onClickFeedActivityItem(item: FeedActivityItem) {
        when (item) {
            is FeedActivityItem.BibleAnnotation -> onClickFeedActivityItem(item)
            is FeedActivityItem.Unsupported -> { /* Unsupported items are ignored. */
            }
        }
    }

    private fun onClickFeedActivityItem(item: FeedActivityItem.BibleAnnotation) {
        val startChapterVerseInfo = item.inner.bibleReferenceInfo.startChapterVerseInfo
        // An annotation without a start verse is ignored, and no loading indicator is shown.
        val verseId = startChapterVerseInfo?.verseId ?: return
        // The outer coroutine shows the indicator. The inner one fetches the annotation extras and
        // then opens the hub, whose onLaunch callback hides the indicator again.
        lifecycleScope.launch {
            // The indicator is hidden once the hub has opened.
            binding.loadingIndicator.isVisible = true
            lifecycleScope.launch {
                val bibleAnnotationWithExtras = feedActivityViewModel
                    .getBibleAnnotationWithExtras(item.inner)
                // The hub is hosted in childFragmentManager and told to forward straight to the
                // annotation detail for the fetched annotation.
                bibleHubPresenter.launchBibleHub(
                    fragmentManager = childFragmentManager,
                    bibleReferenceInfo = item.inner.bibleReferenceInfo,
                    startVerseId = verseId,
                    launchContext = BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY,
                    onLaunch = { hideLoadingIndicator() },
                    navigationForwardingInstructions = BibleHubNavigationForwardingInstructions.ToAnnotationDetail(
                        bibleAnnotationWithExtras,
                        false
                    )
                )
            }
        }
    }

    private fun hideLoadingIndicator() {
        binding.loadingIndicator.isGone = true
    }

    private fun onErrorRetryClicked(view: View) {
        refreshPagedData()
    }

    /**
     * Only Exception subtypes yield a message; any other Throwable gives null, so it is neither
     * logged nor announced.
     */
    private fun getErrorMessage(error: Throwable): String? =
        (error as? Exception)?.let { ApiRequestErrorHandler.getErrorMessage(it) }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        binding.feedActivityItemsSwipeRefreshLayout.setOnRefreshListener {
            didInvalidateData = true
            refreshPagedData()
        }
    }

    private fun initObservers() {
        // Each emission is handed to showFeedActivityItems while the view lifecycle is alive.
        feedActivityViewModel.pagedItems
            .onEach(::showFeedActivityItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        feedActivityItemRecyclerAdapter.isLoadingState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // On every loading change, any earlier empty or error UI is cleared before the
                // refresh indicator updates; the empty/error flow then shows the right state
                // again.
                binding.feedActivityItemsEmptyStateView.gone()
                binding.feedActivityItemsRefreshAction.gone()
            }
            .onEach(::onUpdateLoadingFeedActivityItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // flowWithLifecycle stops collection below STARTED, so view updates only run while the
        // view is visible.
        feedActivityItemRecyclerAdapter.isEmptyAndErrorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onUpdateIsEmptyAndErrorState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        val context = binding.feedActivityItems.context
        binding.feedActivityItems.run {
            adapter = feedActivityItemRecyclerAdapter
            layoutManager = LinearLayoutManager(context)
            addSpacedItemDivider()
        }
        binding.feedActivityItemsSwipeRefreshLayout.run {
            // Nested scrolling is turned off, and a looping Lottie animation from assets replaces
            // the default spinner.
            setNestedScrollingEnabled(false)
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        }
    }

    /**
     * Writes the error both to Logcat under TAG and to Embrace, with the message attached.
     */
    private fun logError(errorMessage: String, error: Throwable) {
        error.let {
            Log.e(TAG, errorMessage, it)
        }
        Embrace.getInstance().logException(error, errorMessage)
    }

    private fun navigateBack(): Boolean = findNavController().navigateUpSafe()

    /**
     * An error takes precedence over emptiness. Error and isEmpty true shows the inline error with
     * retry. Error, not empty, with a message shows an announcement and keeps the list. Error with
     * no message and not empty changes nothing. No error and isEmpty null also changes nothing.
     */
    private fun onUpdateIsEmptyAndErrorState(state: IsEmptyAndErrorState) {
        val error = state.error
        val isEmpty = state.isEmpty

        when {
            error != null -> {
                val errorMessage = getErrorMessage(error)
                errorMessage?.let {
                    logError(it, error)
                }
                when {
                    isEmpty == true -> showInlineErrorState()
                    errorMessage != null -> showErrorMessage(errorMessage)
                }
            }

            isEmpty != null -> onUpdateIsEmptyState(isEmpty)
        }
    }

    /**
     * The list and the empty view are toggled in opposite directions, and the retry action is
     * always hidden; the icon and title are set only when the view is shown.
     */
    private fun onUpdateIsEmptyState(isEmpty: Boolean) {
        binding.feedActivityItemsEmptyStateView.isVisible = isEmpty
        binding.feedActivityItemsRefreshAction.gone()
        binding.feedActivityItems.isVisible = !isEmpty
        if (isEmpty) {
            binding.feedActivityItemsEmptyStateView.run {
                setIcon(R.drawable.bic_feed_duo_brand_color_v2)
                setTitle(getString(R.string.feed_activity_empty_title))
            }
        }
    }

    private fun onUpdateLoadingFeedActivityItems(isLoading: Boolean) {
        binding.feedActivityItemsSwipeRefreshLayout.isRefreshing = isLoading
        // For example, pull-to-refresh sets the flag; loading reports true and then false, and the
        // false scrolls to item 0 and clears the flag, so later loads keep their position.
        if (!isLoading && didInvalidateData) {
            didInvalidateData = false
            binding.feedActivityItems.scrollToPosition(0)
        }
    }

    private fun refreshPagedData() {
        feedActivityViewModel.refreshPagedData()
    }

    private fun showErrorMessage(errorMessage: String) {
        activity?.let { announcementService.showError(it, errorMessage) }
    }

    private fun showFeedActivityItems(data: PagingData<FeedActivityItemWithOptionalHeading>) {
        // submitData suspends until this PagingData is replaced, so it runs in its own coroutine
        // to keep the pagedItems collector free for the next emission.
        lifecycleScope.launch {
            feedActivityItemRecyclerAdapter.submitData(data)
        }
    }

    private fun showInlineErrorState() {
        binding.feedActivityItems.gone()
        binding.feedActivityItemsEmptyStateView.run {
            isVisible = true
            // The warning icon is tinted with the brand text color; if the drawable cannot be
            // loaded, the previous icon stays.
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bic_triangle_warning_outline,
                null
            )?.let { drawable ->
                drawable.setTint(context.color(R.color.TextContent_Brand))
                drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
                setIcon(drawable)
            }
            setTitle(getString(R.string.feed_activity_error_title))
            // Clears any subtitle left over from an earlier state.
            setSubtitle(null)
        }
        binding.feedActivityItemsRefreshAction.run {
            isVisible = true
            // Retry refreshes the data without setting didInvalidateData, so the list does not
            // jump to the top afterwards.
            setSafeGuardOnClickListener(onSafeGuardClick = ::onErrorRetryClicked)
        }
    }

    companion object {
        private const val TAG = "FeedActivityFragment"
    }
}
