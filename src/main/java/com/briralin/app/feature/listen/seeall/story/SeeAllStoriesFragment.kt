/*
 * Shows a "see all" list of stories for one category. The list is either paged from the view model
 * or, when the category id is "downloads", a plain list built from the current user's completed
 * downloads. A click goes through onStoryClicked: a basic user's non-free story opens a paywall,
 * and any other story gets StoryDetailArguments handed to the view model along with a callback
 * that navigates to the detail screen. Changes made on other screens come back through back stack
 * saved-state handles and through fragment results on the nav host's child fragment manager, and
 * they lead to list invalidation. The shouldRefresh flag connects an unlock received while offline
 * to the connectivity observer, which refreshes once the network returns.
 */
package com.briralin.app.feature.listen.seeall.story

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.briralin.app.R
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.listen.download.deleteDownload
import com.briralin.app.feature.listen.download.getDownloadId
import com.briralin.app.feature.listen.download.getStoryIdFromDownloadIdForCurrentUser
import com.briralin.app.feature.listen.download.isUserIdInDownloadId
import com.briralin.app.feature.listen.seeall.ListenSeeAllFragment
import com.briralin.app.feature.listen.seeall.ListenSeeAllPagedAdapter
import com.briralin.app.feature.listen.storyadapter.ListenDisplayItemAdapter
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.tags.TagsAdapter
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.recycler.isEmptyState
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Story
import com.briralin.model.listen.isFreeStory
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.drawable
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.launch

class SeeAllStoriesFragment : ListenSeeAllFragment<SeeAllStoriesArguments>() {

    /**
     * Set in onAttach and stays null when the host context does not implement
     * GamificationNavigation.
     */
    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * Stays null on the downloads page, so the progress and favorite handlers do nothing there.
     */
    private var listenSeeAllAdapter: ListenSeeAllPagedAdapter? = null
    /**
     * Set only by the unlock result listener when there is no network, and cleared by the
     * connectivity observer after it has triggered one invalidation.
     */
    private var shouldRefresh = false

    /**
     * Koin builds the view model with the category and story ids, which are read lazily from the
     * navigation arguments.
     */
    override val listenSeeAllViewModel: SeeAllStoriesViewModel by viewModel { parametersOf(categoryId, storyId) }

    /**
     * Being lazy, this value is read once on first access; if the view model's arguments are still
     * null at that point, it stays null for the fragment's lifetime.
     */
    override val categoryName by lazy {
        listenSeeAllViewModel.arguments.value?.categoryName
    }

    override val categoryId by lazy { args.categoryId }
    private val storyId by lazy { args.storyId }
    private val args: SeeAllStoriesFragmentArgs by navArgs()

    private val internalStorageManager: StorageManager by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    private val downloadSupervisor: DownloadTrackerManager by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so the listener outlives
        // view recreation and is removed when the fragment is destroyed.
        initFragmentResultListeners()
    }

    override fun initRecyclerView() {
        // The view model is told whether the tag change applies to the downloads list or to the
        // paged list.
        binding.tagsRv.setOnTagClickListener { tag ->
            listenSeeAllViewModel.onTabSelected(tag, isDownload = categoryId == "downloads")
        }
        // Only the exact id "downloads" selects the local list; every other id, including null,
        // gets the paged list.
        when (categoryId) {
            "downloads" -> setUpRecyclerViewForDownloads()
            else -> setUpPaginatedRecyclerView()
        }
    }

    override fun initObservers() {
        super.initObservers()

        listenSeeAllViewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            doOnceOnViewLifecycleResumed {
                navigate()
            }
        }

        listenSeeAllViewModel.arguments.observe(viewLifecycleOwner) {
            // Each new arguments value repeats the deep-link check; the Boolean result is ignored
            // here.
            navigateToDetailsIfNecessary()
        }

        listenSeeAllViewModel.getTags().observe(viewLifecycleOwner) { tags ->
            val adapter = binding.tagsRv.adapter as TagsAdapter
            adapter.submitList(tags)
        }

        // These live values are keys on this screen's own back stack entry, which a screen above
        // it can set before popping back.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>(KEY_FAVORITE_STORY)
                .observe(viewLifecycleOwner) { isFavorite ->
                    val storyId = get<String>(KEY_STORY_ID) ?: return@observe
                    // The non-null assertion throws if null was written under the favorite key.
                    notifyFavorite(storyId = storyId, isFavorite = isFavorite!!)
                    // Both values are copied to the entry below this one, so the screen that
                    // opened the list sees the same favorite change.
                    reflectStoryIdToPreviousBackStackEntry(storyId)
                    reflectIsFavoriteToPreviousBackStackEntry(isFavorite)
                }

            getLiveData<Long?>(KEY_NEW_PROGRESS_STORY)
                .observe(viewLifecycleOwner) { newProgress ->
                    val storyId = get<String>(KEY_STORY_ID) ?: return@observe
                    notifyNewProgress(storyId = storyId, newProgress = newProgress)
                }
            getLiveData<Story?>("keyNavigateToStory")
                .observe(viewLifecycleOwner) { story ->
                    story ?: return@observe
                    set("keyNavigateToStory", null)
                    onStoryClicked(item = ListenDisplayItem.StoryItem(story))
                }
        }

        internetConnectionDetectionController.isConnected().observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable && shouldRefresh) {
                shouldRefresh = false
                listenSeeAllViewModel.invalidate()
            }
        }

        listenSeeAllViewModel.getDownloadStory().observe(viewLifecycleOwner) { storyDetail ->
            listenSeeAllViewModel.saveStoryDetailArgumentsAndNavigateAway(
                StoryDetailArguments(
                    storyId = storyDetail.id,
                    isFunctional = listenSeeAllViewModel.arguments.value?.isFunctional ?: false,
                    tagName = listenSeeAllViewModel.getCurrentTag(),
                    categoryName = categoryName,
                    isSharedItem = false,
                    storyDetail = storyDetail,
                    screenName = "see_more_mind",
                    isWakeUp = listenSeeAllViewModel.arguments.value?.isWakeUp,
                    isReminder = listenSeeAllViewModel.arguments.value?.isReminder ?: false
                )
            ) {
                // The callback may run after the fragment has been detached, and findNavController
                // would throw then, so it is skipped in that case.
                if (isAdded) {
                    findNavController().navigateSafe(
                        direction = SeeAllStoriesFragmentDirections.actionListenSeeAllFragmentToStoryDetailFragment(),
                        navOptions = getNavigationOptionsToStoryDetail()
                    )
                }
            }
        }
    }

    private fun getDownloadedStories() {
        // The user id is read again for each download; downloads whose id does not resolve to a
        // story of the current user are dropped by mapNotNull.
        val downloadedStoryIds = downloadSupervisor.completedDownloads.mapNotNull { download ->
            val userId = internalStorageManager.getUser()?.userId
            getStoryIdFromDownloadIdForCurrentUser(userId, download.request.id)
        }
        listenSeeAllViewModel.getDownloadedStories(downloadedStoryIds)
    }

    private fun initFragmentResultListeners() {
        // Without an activity or a NavHostFragment under nav_host_fragment, no unlock listener is
        // registered.
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
                as? NavHostFragment ?: return
        navHostFragment.childFragmentManager.setFragmentResultListener(
            "unlockContentRequestKeyAllStoriesScreen",
            this,
        ) { _, result ->
            when (val type = result.getParcelableCompat("KEY_UNLOCK_TYPE", UnlockContentType::class.java)) {
                is UnlockContentType.StoryType -> {
                    // An unlock received offline is recorded so the list is invalidated once the
                    // connection comes back.
                    shouldRefresh = !internetConnectionDetectionController.isNetworkAvailable()
                    listenSeeAllViewModel.updateNewUnlockStory(type.story.id)
                    navigateToStoryDetailFragment(type.story)

                    // The unlocked id is published again under a second key, for other listeners
                    // on the same fragment manager.
                    navHostFragment.childFragmentManager.setFragmentResult(
                        "refreshUnlockedStories",
                        bundleOf("unlockedStoryId" to type.story.id)
                    )
                }

                else -> {}
            }
        }
    }

    override fun setUpPaginatedRecyclerView() {
        // The role is read once here, so the lock predicate below keeps this value until the
        // adapter is built again.
        val userRoleState = listenSeeAllViewModel.getUserRoleState()
        listenSeeAllAdapter = ListenSeeAllPagedAdapter(
            dateTimeService.now(),
            { item -> userRoleState == UserRoleUIState.BASIC && !item.isFreeStory },
            showHybridDeterminator.isHybridBasicUser(),
            { onStoryClicked(it) },
            { internetConnectionDetectionController.isNetworkAvailable() }
        )
        initPagingObservers()
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed; collectLatest drops unfinished handling when a newer load state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            listenSeeAllAdapter?.loadStateFlow?.collectLatest { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                binding.swipeRefreshLayout.isRefreshing = isLoading
                binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
                // The error message is shown again on every emission whose refresh state is an
                // error.
                if (loadStates.refresh is LoadState.Error) {
                    announcementService.showError(
                        requireActivity(),
                        getString(R.string.error)
                    )
                }
                // Only an empty result under the "All" tag leaves the screen; an empty result for
                // any other tag keeps the list open and empty.
                if (loadStates.refresh is LoadState.NotLoading &&
                    listenSeeAllAdapter?.itemCount == 0 &&
                    listenSeeAllViewModel.getCurrentTag() == "All"
                ) {
                    navigateBack()
                }
            }
        }
        binding.recyclerView.adapter = listenSeeAllAdapter
    }

    private fun initPagingObservers() {
        listenSeeAllViewModel.getStories().observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties paging to the view, so paging stops when the view is
            // destroyed.
            listenSeeAllAdapter?.submitData(viewLifecycleOwner.lifecycle, it)
        }

        listenSeeAllViewModel.getShouldInvalidate().observe(viewLifecycleOwner) { shouldInvalidate ->
            if (shouldInvalidate) {
                // refresh() makes the adapter reload from its first page.
                listenSeeAllAdapter?.refresh()
            }
        }
    }

    private fun navigateToStoryDetailFragment(story: Story) {
        // Offline, the detail is only requested from the view model; no navigation happens in this
        // branch, and the getDownloadStory observer navigates when that LiveData emits a detail.
        if (internetConnectionDetectionController.isNetworkAvailable().not()) {
            listenSeeAllViewModel.getStoryDetailForId(id = story.id)
            return
        }
        val storyDetail = listenSeeAllViewModel.getCachedStoryDetailForId(id = story.id)
        listenSeeAllViewModel.saveStoryDetailArgumentsAndNavigateAway(
            StoryDetailArguments(
                storyId = story.id,
                isFunctional = listenSeeAllViewModel.arguments.value?.isFunctional ?: false,
                tagName = listenSeeAllViewModel.getCurrentTag(),
                categoryName = categoryName,
                isSharedItem = false,
                storyDetail = storyDetail,
                screenName = "see_more_mind",
                isWakeUp = listenSeeAllViewModel.arguments.value?.isWakeUp,
                isReminder = listenSeeAllViewModel.arguments.value?.isReminder ?: false
            )
        ) {
            if (isAdded) {
                findNavController().navigateSafe(
                    direction = SeeAllStoriesFragmentDirections.actionListenSeeAllFragmentToStoryDetailFragment(),
                    navOptions = getNavigationOptionsToStoryDetail()
                )
            }
        }
    }

    /**
     * popUpTo with inclusive set to false keeps this list on the back stack and removes anything
     * above it, so opening several stories one after another does not stack detail screens.
     */
    private fun getNavigationOptionsToStoryDetail(): NavOptions = NavOptions.Builder()
        .setPopUpTo(R.id.listenSeeAllFragment, false)
        .setEnterAnim(R.anim.nav_slide_in_right)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_enter_anim)
        .setPopExitAnim(R.anim.nav_slide_out_right)
        .build()

    /**
     * Applies only when the screen was opened with a story id and no category; in that case it
     * goes directly to that story's detail once the view model's arguments exist.
     */
    override fun navigateToDetailsIfNecessary(): Boolean {
        if (categoryId == null && storyId != null) {
            listenSeeAllViewModel.arguments.value?.let { argsWithContinueListeningArgument ->
                listenSeeAllViewModel.saveStoryDetailArgumentsAndNavigateAway(
                    StoryDetailArguments(
                        storyId = storyId!!,
                        isFunctional = argsWithContinueListeningArgument.isFunctional,
                        tagName = argsWithContinueListeningArgument.tagName,
                        categoryName = categoryName,
                        isSharedItem = argsWithContinueListeningArgument.isSharedItem,
                        storyDetail = argsWithContinueListeningArgument.storyDetail,
                        screenName = argsWithContinueListeningArgument.screenName,
                        isWakeUp = listenSeeAllViewModel.arguments.value?.isWakeUp,
                        isReminder = listenSeeAllViewModel.arguments.value?.isReminder ?: false
                    )
                ) {
                    if (isAdded) {
                        findNavController().navigateSafe(
                            direction = SeeAllStoriesFragmentDirections.actionListenSeeAllFragmentToStoryDetailFragment()
                        )
                    }
                }
            }
        }
        // Returns true in the deep-link case even when arguments were still null and no navigation
        // took place.
        return categoryId == null && storyId != null
    }

    /**
     * Only writes if an entry below this one exists; with no previous entry, nothing happens.
     */
    private fun reflectStoryIdToPreviousBackStackEntry(storyId: String) =
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_STORY_ID, storyId)

    private fun reflectIsFavoriteToPreviousBackStackEntry(isFavorite: Boolean) =
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_FAVORITE_STORY, isFavorite)

    // Invalidates only when the listed story's progress differs from the new one.
    private fun notifyNewProgress(storyId: String, newProgress: Long?) {
        // Only items already loaded into the paging snapshot are checked. For example, if story
        // "a" shows progress 30 and 45 arrives, the list is invalidated, but if "a" has not been
        // loaded yet, nothing happens.
        listenSeeAllAdapter?.run {
            snapshot().items.firstOrNull {
                it.id == storyId && it.lastProgress != newProgress
            } ?: return
            listenSeeAllViewModel.invalidate()
        }
    }

    // Invalidates only when the listed story's favorite state differs from the new one.
    private fun notifyFavorite(storyId: String, isFavorite: Boolean) {
        // For example, if story "a" is listed with favorite false and true arrives, the list is
        // invalidated, while a second true for "a" matches and is ignored.
        listenSeeAllAdapter?.run {
            snapshot().items.firstOrNull {
                it.id == storyId && it.isFavorite != isFavorite
            } ?: return
            listenSeeAllViewModel.invalidate()
        }
    }

    /**
     * Items that are not StoryItem are ignored. A locked story opens the paywall only when online,
     * so an offline click on a locked story does nothing.
     */
    private fun onStoryClicked(item: ListenDisplayItem) {
        ((item as? ListenDisplayItem.StoryItem)?.story)?.let { story ->
            if (listenSeeAllViewModel.getUserRoleState() == UserRoleUIState.BASIC && !story.isFree) {
                if (internetConnectionDetectionController.isNetworkAvailable()) paywallNavigator?.navigateToAppropriatePaywall()
            } else {
                navigateToStoryDetailFragment(story)
            }
        }
    }

    private fun setUpRecyclerViewForDownloads() {
        val userRoleState = listenSeeAllViewModel.getUserRoleState()
        // Always true here, because this method is only called for the "downloads" category.
        val isDownloadsPage = categoryId == "downloads"
        val adapter = ListenDisplayItemAdapter(
            dateTimeService.now(),
            { item -> userRoleState == UserRoleUIState.BASIC && !item.isFreeStory },
            showHybridDeterminator.isHybridBasicUser(),
            { internetConnectionDetectionController.isNetworkAvailable() },
            { item -> onStoryClicked(item) },
            { id ->
                deleteDownload(requireContext(), getDownloadId(storyId = id))
                // The file is removed with the user-scoped download id first, and then the view
                // model drops the story from its list.
                listenSeeAllViewModel.deleteDownloadedStory(id)
            },
            isDownloadsPage,
            isDownloadsPage,
        )
        // The list is loaded before its observer is attached, and the first result reaches the
        // adapter through that observer.
        getDownloadedStories()

        listenSeeAllViewModel.downloadedStories.observe(viewLifecycleOwner) { stories ->
            adapter.submitList(
                stories.map {
                    ListenDisplayItem.StoryItem(it)
                }
            )
            // The downloads path never goes through loadStateFlow, so the pull-to-refresh spinner
            // is stopped here on every result.
            binding.swipeRefreshLayout.isRefreshing = false
            // An empty downloads list is reported to other listeners on the nav host's fragment
            // manager through a refresh flag.
            if (stories.isEmpty()) {
                (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                    ?.childFragmentManager?.setFragmentResult(
                        "refreshDownloadsRequestKey",
                        bundleOf("keyShouldRefreshDownloads" to true)
                    )
            }
        }

        binding.recyclerView.adapter = adapter

        listenSeeAllViewModel.getInvalidateDownloadedStories().observe(viewLifecycleOwner) { shouldInvalidate ->
            if (shouldInvalidate) {
                // The completed downloads are read again from the tracker instead of changing the
                // current list in place.
                getDownloadedStories()
            }
        }

        // flowWithLifecycle collects only while the view is at least STARTED, so empty-state
        // updates made while it is stopped are applied when it starts again.
        adapter.isEmptyState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filter { categoryId == "downloads" }
            .onEach { isEmpty ->
                if (binding.root.context.drawable(R.drawable.bic_downloaded) != null) {
                    toggleDownloadsEmptyState(isEmpty)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Download ids stored without the current user's id are rebuilt with it.
    private fun getDownloadId(storyId: String): String {
        // If the tracker has no id for this story, the story id itself is the base passed on with
        // the current user id; an id that already contains the user id is returned unchanged.
        val userId = internalStorageManager.getUser()?.userId
        val downloadId = downloadSupervisor.getIdFromStoryId(
            storyId = storyId,
        )?.let { idFromStoryId ->
            if (!isUserIdInDownloadId(idFromStoryId, userId)) {
                getDownloadId(
                    userId = userId,
                    previousId = idFromStoryId,
                )
            } else {
                idFromStoryId
            }
        } ?: getDownloadId(
            userId = userId,
            previousId = storyId,
        )
        return downloadId
    }

    private fun toggleDownloadsEmptyState(isEmpty: Boolean) {
        // The empty view is only toggled; the recycler view's visibility is left as it is.
        binding.emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Re-evaluated on every access, so it is null while the fragment is detached or when the
     * activity does not implement PaywallNavigation.
     */
    private val paywallNavigator: PaywallNavigation?
        get() = activity as? PaywallNavigation

    companion object {
        private const val ALL_STORIES_SCREEN_TAG = "AllStoriesScreen"
        /**
         * These keys are shared with other screens through back stack saved-state handles, so a
         * change on either side must match.
         */
        const val KEY_FAVORITE_STORY = "keyFavoriteStory"
        const val KEY_NEW_PROGRESS_STORY = "keyNewProgressStory"
        const val KEY_STORY_ID = "keyStoryId"
    }
}
