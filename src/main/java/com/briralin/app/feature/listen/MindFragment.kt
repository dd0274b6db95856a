/*
 * Drives the Mind listen screen, which shows a tag strip, a list of story categories, an offline
 * empty view, a loading indicator and pull-to-refresh, all fed by MindViewModel. onCreate
 * registers fragment-result listeners on the nav host's child fragment manager and creates the
 * scroll state holder. onViewCreated then installs the adapters before the observers, because the
 * observers cast those adapters. Story and see-all taps hand a navigation lambda to
 * saveSeeAllStoriesArgumentsAndNavigateAway, and each action emitted by navigateAway is logged and
 * then invoked. Loading state and the favorites-count flag are shared with the activity-scoped
 * ListenContainerViewModel.
 */
package com.briralin.app.feature.listen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMindBinding
import com.briralin.app.extensions.isFunctional
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.tags.TagsAdapter
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Story
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.simform.refresh.SSPullToRefreshLayout
import com.zhuinden.livedatacombinetuplekt.combineTuple
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MindFragment : Fragment(R.layout.fragment_mind) {

    companion object {
        /**
         * Result request key whose bundle carries the story id under KEY_UNLOCKED_STORY_ID.
         */
        const val KEY_REFRESH_UNLOCKED_STORIES = "refreshUnlockedStories"
        const val KEY_UNLOCKED_STORY_ID = "unlockedStoryId"
        /**
         * Result request key whose bundle carries a boolean under KEY_SHOULD_REFRESH_DOWNLOADS; a
         * missing flag reads as false.
         */
        const val REFRESH_DOWNLOADS_REQUEST_KEY = "refreshDownloadsRequestKey"
        const val KEY_SHOULD_REFRESH_DOWNLOADS = "keyShouldRefreshDownloads"
        const val MIND_SCREEN_TAG = "MindScreen"

        private const val FIRST_POSITION = 0
        /**
         * A negative direction makes canScrollVertically ask whether the list can still scroll up.
         */
        private const val DIRECTION_VERTICAL = -1
    }

    /**
     * Set in onAttach and null when the host context does not implement GamificationNavigation.
     */
    private var gamificationNavigator: GamificationNavigation? = null
    private val binding: FragmentMindBinding by viewBinding(FragmentMindBinding::bind)
    private val viewModel: MindViewModel by viewModel()
    internal val listenContainerViewModel: ListenContainerViewModel by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()
    private val dateTimeService: DateTimeService by inject()
    private val paywallManager: PaywallManager by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Built in onCreate from the saved state, so it already exists when initRecyclerView hands it
     * to the category adapter in onViewCreated.
     */
    private var scrollStateHolder: ScrollStateHolder? = null

    private fun handleOnStoryClicked(story: Story, name: String, isFunctional: Boolean) {
        navigateToStoryDetail(story.id, name, isFunctional)
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so it runs on every resume of the current view. It retries
        // loading only when the connection is known to be up and the screen is still in the
        // offline empty state. An unknown (null) connection value skips the check.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val uiState = viewModel.mindUiState.value
                val isOnline = internetConnectionDetectionController.isConnected.value ?: return

                if(isOnline && uiState is OfflineEmptyState) {
                    viewModel.refreshContentIfNeeded()
                }
            }
        })

        viewModel.tags.observe(viewLifecycleOwner) { tags ->
            (binding.tagsRv.adapter as TagsAdapter).submitList(tags)
        }

        // After a tag change, the list scrolls to the top only when it is past the first item and
        // can still move up. The first row, if bound as a CategoryViewHolder, is also reset to its
        // start.
        viewModel.wasTagChanged.observe(viewLifecycleOwner) { wasTagChanged ->
            if (!wasTagChanged) return@observe

            val layoutManager = binding.recyclerView.layoutManager as SmoothScrollingLinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() > FIRST_POSITION &&
                binding.recyclerView.canScrollVertically(DIRECTION_VERTICAL)
            ) {
                binding.recyclerView.smoothScrollToPosition(FIRST_POSITION)
            }
            (binding.recyclerView.findViewHolderForAdapterPosition(FIRST_POSITION) as? CategoryViewHolder)
                ?.scrollToFirst()
        }

        // Any change in the four sources reruns this block. The connection value is unused here,
        // but a change in it still triggers a redraw. A null isLoading is forwarded as false. emit
        // suspends, so it runs in a coroutine.
        combineTuple(
            viewModel.mindUiState, viewModel.isInitialLoading, viewModel.isLoading, internetConnectionDetectionController.isConnected
        ).observe(viewLifecycleOwner) { (uiState, isInitialLoading, isLoading, _) ->
            lifecycleScope.launch {
                listenContainerViewModel.favoritesLoadingStatus.emit(isLoading ?: false)
            }
            setOfflineMode(uiState, isInitialLoading, isLoading)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle
                .getLiveData<Story?>("keyNavigateToStory")
                .observe(viewLifecycleOwner) { story ->
                    if (story == null) return@observe
                    // Clearing the key before navigating keeps the LiveData from replaying the
                    // same story, for example when the view is recreated and observes again.
                    handle.set<Story>("keyNavigateToStory", null)
                    navigateToStoryDetail(story.id, story.title, false)
                }

            handle
                .getLiveData<Boolean>("keyFavoriteStory")
                .observe(viewLifecycleOwner) { isFavorite ->
                    val storyId = handle.get<String>("keyStoryId") ?: return@observe
                    viewModel.notifyFavorite(storyId, isFavorite)
                }
        }

        // Every emission triggers a downloads refresh, whatever its value.
        activityViewModel.shouldRefreshDownloads.observe(viewLifecycleOwner) {
            viewModel.refreshDownloads()
        }

        viewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            viewModel.logNavigationMessage(navigate.javaClass.name)
            navigate()
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError == true) {
                // The flag is reset before the message is shown so that a later observer does not
                // show the same error again.
                viewModel.resetError()
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }

        // Clicks are collected only while the view is resumed, and a click equal to the previous
        // one is dropped. Navigation needs both loading flags to be exactly false, so a null flag
        // also blocks it. If there is no favorites category, the id is null and navigateToSeeAll
        // opens the favorites empty state; isFunctional then defaults to true.
        listenContainerViewModel.onFavoritesClicked
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach {
                if (viewModel.isInitialLoading.value == false && viewModel.isLoading.value == false) {
                    navigateToSeeAll(
                        viewModel.getFavoritesCategory()?.id,
                        viewModel.getFavoritesCategory()?.name,
                        viewModel.getFavoritesCategory()?.isFunctional() ?: true
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerView() {
        // The role is read once here, so the lock rule keeps this value until the view is rebuilt.
        val userRole = paywallManager.getUserRoleState()

        binding.tagsRv.setOnTagClickListener { viewModel.onTagChanged(it) }

        binding.recyclerView.adapter = ListenCategoryAdapter(
            scrollStateHolder,
            dateTimeService.now(),
            // Non-free stories are locked for basic users
            { item: ListenDisplayItem ->
                item is ListenDisplayItem.StoryItem && userRole == UserRoleUIState.BASIC && !item.story.isFree
            },
            showHybridDeterminator.isHybridBasicUser(),
            this::navigateToSeeAll,
            { story, name, isFunctional -> handleOnStoryClicked(story, name, isFunctional) },
            { _, _ -> },
            isConnected = { internetConnectionDetectionController.isNetworkAvailable() },
            selectedFeaturedTabIndex = viewModel.selectedFeaturedTabIndex
        )
        binding.recyclerView.layoutManager = SmoothScrollingLinearLayoutManager(requireContext())

        binding.swipeRefreshLayout.setLottieAnimation("briralin_loader.json")
        binding.swipeRefreshLayout.setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        // When there is no network, the spinner is stopped at once instead of starting a refresh
        // that cannot load.
        binding.swipeRefreshLayout.setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (internetConnectionDetectionController.isNetworkAvailable()) {
                    viewModel.refreshContent()
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
            }
        })
    }

    /**
     * With an id, the see-all arguments are saved and navigation to the see-all screen for that
     * category is handed to the view model. With a null id, the favorites empty-state screen opens
     * directly.
     */
    internal fun navigateToSeeAll(id: String?, name: String?, isFunctional: Boolean) {
        if (id != null) {
            viewModel.saveSeeAllStoriesArgumentsAndNavigateAway(
                id,
                SeeAllStoriesArguments(isFunctional, id, null, name)
            ) {
                findNavController().navigateSafe(
                    ListenContainerFragmentDirections.actionToListenSeeAllFragment(id)
                )
            }
        } else {
            findNavController().navigateSafe(
                ListenContainerFragmentDirections.actionToExploreTabFavoritesEmptyStateFragment()
            )
        }
    }

    /**
     * Reuses the see-all destination keyed by storyId. The category id is null, and the arguments
     * carry the selected story detail, the current tag and the "main_mind" source.
     */
    private fun navigateToStoryDetail(id: String, name: String, isFunctional: Boolean) {
        viewModel.saveSeeAllStoriesArgumentsAndNavigateAway(
            id,
            SeeAllStoriesArguments(
                isFunctional,
                null,
                id,
                name,
                viewModel.getSelectedStoryDetail(id),
                viewModel.currentTag,
                "main_mind"
            )
        ) {
            findNavController().navigateSafe(
                ListenContainerFragmentDirections.actionToListenSeeAllFragment(storyId = id)
            )
        }
    }

    /**
     * The listeners are registered on the nav host's child fragment manager with this fragment as
     * lifecycle owner. Results are therefore delivered only while this fragment is started.
     * Registering them in onCreate keeps them across view recreation.
     */
    private fun initResultFragmentListeners() {
        val navHostFragment = activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHostFragment?.childFragmentManager?.setFragmentResultListener(
            "unlockContentRequestKeyMindScreen", this
        ) { _, bundle ->
            val unlockType = bundle.getParcelableCompat(
                "KEY_UNLOCK_TYPE",
                UnlockContentType::class.java
            )
            // An unlocked story opens its detail screen, with isFeatured passed as the
            // isFunctional flag, and is then marked as newly unlocked. Any other unlock type is
            // ignored.
            if (unlockType is UnlockContentType.StoryType) {
                navigateToStoryDetail(
                    unlockType.story.id,
                    unlockType.story.title,
                    unlockType.story.isFeatured
                )

                viewModel.updateNewUnlockedStory(unlockType.story.id)
            }
        }

        navHostFragment?.childFragmentManager?.setFragmentResultListener(
            REFRESH_DOWNLOADS_REQUEST_KEY, this
        ) { _, bundle ->
            val shouldRefreshDownloads =
                bundle.getBoolean(KEY_SHOULD_REFRESH_DOWNLOADS, false)

            if (shouldRefreshDownloads) {
                viewModel.refreshDownloads()
            }
        }

        navHostFragment?.childFragmentManager?.setFragmentResultListener(
            KEY_REFRESH_UNLOCKED_STORIES, this
        ) { _, bundle ->
            val storyId = bundle.getString(KEY_UNLOCKED_STORY_ID)
            // A missing story id does nothing.
            storyId?.let {
                viewModel.updateNewUnlockedStory(it)
            }
        }
    }

    /**
     * Content views stay hidden while isInitialLoading is true or null. For example, ItemsLoaded
     * with isOnline false and isInitialLoading false shows the list but hides the tags.
     */
    private fun setOfflineMode(uiState: ListenUiState?, isInitialLoading: Boolean?, isLoading: Boolean?) {
        binding.offlineEmptyView.isVisible = uiState is OfflineEmptyState && isInitialLoading == false
        binding.recyclerView.isVisible = uiState is ItemsLoaded && isInitialLoading == false
        binding.tagsRv.isVisible = uiState is ItemsLoaded && uiState.isOnline && isInitialLoading == false

        if (uiState is ItemsLoaded) {
            // The favorites category is not shown in the list
            val list = uiState.items.filter { it.id != viewModel.getFavoritesCategory()?.id }

            (binding.recyclerView.adapter as ListenCategoryAdapter).submitList(list)
        }

        // Only an explicit true shows the indicator or the refresh spinner. With nulls, every view
        // is hidden.
        binding.loadingIndicator.isVisible = isInitialLoading == true
        binding.swipeRefreshLayout.setRefreshing(isLoading == true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initResultFragmentListeners()
        // Created after the listeners so it can restore saved scroll positions before the view and
        // adapter exist.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The favorites count in the shared container model is shown only while this screen is
        // resumed; onResume turns it back on.
        listenContainerViewModel.updateShouldShowFavoritesCount(false)
    }

    override fun onResume() {
        super.onResume()
        listenContainerViewModel.updateShouldShowFavoritesCount(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        // Must follow initRecyclerView, because the observers cast the adapters and layout manager
        // installed there.
        initObservers()
    }
}
