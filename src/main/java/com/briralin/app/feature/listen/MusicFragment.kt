/*
 * Shows the music listen categories as a recycler list with pull-to-refresh, a loading indicator
 * and error messages, and routes taps to the see-all and playlist screens. State flows one way:
 * MusicViewModel LiveData feeds renderUiState and renderLoadingState, and user actions call back
 * into the view model. It shares the activity-scoped ListenContainerViewModel with its container.
 * The container's favorites button reaches this fragment as a flow. In return, the fragment
 * publishes its loading status and turns the favorites count on while resumed and off while
 * paused.
 */
package com.briralin.app.feature.listen

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMusicBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.offline.OfflineEmptyStateSource
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Playlist
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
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

class MusicFragment : Fragment(R.layout.fragment_music) {

    private val binding: FragmentMusicBinding by viewBinding(FragmentMusicBinding::bind)
    /**
     * Both view models are activity-scoped, so their state outlives this fragment's view and is
     * shared with the container.
     */
    private val viewModel: MusicViewModel by activityViewModel()
    private val listenContainerViewModel: ListenContainerViewModel by activityViewModel()

    private val announcementService: AnnouncementService by inject()
    private val dateTimeService: DateTimeService by inject()
    private val paywallManager: PaywallManager by inject()

    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Built in onCreate from the saved state so that it exists before onViewCreated passes it to
     * the adapter.
     */
    private var scrollStateHolder: ScrollStateHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()

        // This call is paired with the one in onResume, so the favorites count shows only while
        // this fragment is resumed.
        listenContainerViewModel.updateShouldShowFavoritesCount(false)
    }

    override fun onResume() {
        super.onResume()

        listenContainerViewModel.updateShouldShowFavoritesCount(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.offlineEmptyView.setScreenSource(OfflineEmptyStateSource.MUSIC)
        // The adapter must be set before observers start, because renderUiState casts the adapter
        // with `as`, which throws on a null adapter.
        initRecyclerView()
        initObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns each time the view returns to RESUMED, for example when coming back
            // from a playlist. It refreshes only when the view model's flag asks for it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (viewModel.shouldRefreshFavoritedTracks) viewModel.refresh()
            }
        }
    }

    private fun initObservers() {
        // The event is a function value: its class name is logged, then it is invoked.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigateAway ->
            viewModel.logNavigationMessage(navigateAway::class.java.name)

            navigateAway()
        }

        viewModel.musicUiState.nonNullObserve(viewLifecycleOwner) { listenUiState ->
            renderUiState(listenUiState)
        }

        // A tuple is emitted whenever any of the three sources changes, and its values may be null
        // before a source is first set.
        combineTuple(
            viewModel.isInitialLoading,
            viewModel.isLoading,
            viewModel.isError
        ).observe(viewLifecycleOwner) { (isInitialLoading, isLoading, isError) ->
            renderLoadingState(isInitialLoading, isLoading, isError)
        }

        // Clicks are collected only while the view is resumed, and distinctUntilChanged drops a
        // repeated equal emission.
        listenContainerViewModel.onFavoritesClicked
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .distinctUntilChanged()
            .onEach {
                // The comparison is with false, so a null value that has not been set yet also
                // blocks navigation during loading.
                if (viewModel.isInitialLoading.value == false &&
                    viewModel.isLoading.value == false
                ) {
                    navigateToPlaylistDetail(
                        viewModel.getFavoritesPlaylist(),
                        viewModel.getFavoritesCategory()
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderUiState(state: ListenUiState) {
        binding.recyclerView.isVisible = state is ItemsLoaded

        if (state is ItemsLoaded) {
            // The favorites category is left out because favorites are opened through the
            // container's button. If there is no favorites category, only categories with a null
            // id are dropped.
            val itemsWithoutFavoriteCategory = state.items.filter { category ->
                category.id != viewModel.getFavoritesCategory()?.id
            }

            val adapter = binding.recyclerView.adapter as ListenCategoryAdapter
            adapter.submitList(itemsWithoutFavoriteCategory)
        }
    }

    private fun renderLoadingState(
        isInitialLoading: Boolean?,
        isLoading: Boolean?,
        isError: Boolean?,
    ) {
        // A null flag counts as false, so it hides the indicator and stops the refresh animation.
        binding.loadingIndicator.isVisible = isInitialLoading == true
        binding.swipeRefreshLayout.isRefreshing = isLoading == true

        // This launch uses the fragment's lifecycleScope, not the view's, and a null isLoading is
        // sent as false.
        lifecycleScope.launch {
            listenContainerViewModel.favoritesLoadingStatus.emit(isLoading ?: false)
        }

        // The error is shown on every tuple emission while isError is true. A change to either
        // loading flag during an error therefore shows it again.
        if (isError == true) announcementService.showError(
            activity = requireActivity(),
            message = getString(R.string.error)
        )
    }

    private fun initRecyclerView() {
        // The role is read once, when the adapter is built, and the lock lambda uses that value.
        val isProUser = paywallManager.getUserRoleState()

        binding.recyclerView.adapter = ListenCategoryAdapter(
            scrollStateHolder = scrollStateHolder,
            today = dateTimeService.now(),
            shouldShowLock = { item -> item is ListenDisplayItem.StoryItem && isProUser == UserRoleUIState.BASIC && !item.story.isFree },
            isHybridBasicUser = showHybridDeterminator.isHybridBasicUser(),
            onSeeAllClicked = { id, name, _ -> navigateToSeeAll(id, name) },
            onStoryClicked = { _, _, _ ->

            },
            onPlaylistClicked = { playlist, category -> navigateToPlaylistDetail(playlist, category) },
            isConnected = { internetConnectionDetectionController.isNetworkAvailable() },
            selectedFeaturedTabIndex = viewModel.selectedFeaturedTabIndex
        )

        binding.recyclerView.layoutManager = SmoothScrollingLinearLayoutManager(requireContext())

        binding.swipeRefreshLayout.setLottieAnimation("briralin_loader.json")
        binding.swipeRefreshLayout.setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
        // A pull triggers the same refresh as the resume check in onViewCreated.
        binding.swipeRefreshLayout.setOnRefreshListener(object :
            SSPullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.refresh()
            }
        })
    }

    private fun navigateToSeeAll(categoryId: String, title: String) {
        // Arguments are saved under the category id, and the navigation runs as the callback.
        // playlistId is null, so the destination lists the whole category.
        viewModel.saveSeeAllPlaylistsArgumentsAndNavigateAway(
            id = categoryId,
            seeAllPlaylistsArguments = SeeAllPlaylistsArguments(
                categoryId = categoryId,
                playlistId = null,
                categoryName = title
            )
        ) {
            findNavController().navigateSafe(
                ListenContainerFragmentDirections.actionToSeeAllPlaylistsFragment(
                    categoryId = categoryId,
                    playlistId = null
                )
            )
        }
    }

    /**
     * A null playlist, such as when no favorites playlist exists, leads to the favorites empty
     * state instead of a detail screen.
     */
    private fun navigateToPlaylistDetail(playlist: Playlist?, category: ListenCategory?) {
        if (playlist != null) {
            // Arguments are keyed by the playlist id and carry the Playlist itself, while the
            // navigation action passes only the id.
            viewModel.saveSeeAllPlaylistsArgumentsAndNavigateAway(
                id = playlist.id,
                seeAllPlaylistsArguments = SeeAllPlaylistsArguments(
                    playlistId = playlist.id,
                    categoryName = category?.name,
                    playlist = playlist
                )
            ) {
                findNavController().navigateSafe(direction =
                    ListenContainerFragmentDirections.actionToSeeAllPlaylistsFragment(
                        playlistId = playlist.id
                    )
                )
            }
        } else {
            findNavController().navigateSafe(direction =
                ListenContainerFragmentDirections.actionToExploreTabFavoritesEmptyStateFragment()
            )
        }
    }
}
