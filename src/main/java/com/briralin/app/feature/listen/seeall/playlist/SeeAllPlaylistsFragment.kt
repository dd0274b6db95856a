/*
 * Shows a paged list of playlists and opens a playlist's detail screen, either when a row is
 * tapped or right away when the fragment is opened with a playlist id but no category id. The view
 * model is built from the navigation args and exposes the LiveData that the fragment observes:
 * arguments, navigateAway, playlists and shouldRefresh. Both routes save a PlaylistDetailArguments
 * through savePlaylistDetailArgumentsAndNavigateAway along with a lambda that runs the navigation
 * action. Paging data flows from the playlists LiveData into the adapter, and the adapter's load
 * state drives the spinners and the error message.
 */
package com.briralin.app.feature.listen.seeall.playlist

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.briralin.app.R
import com.briralin.app.feature.listen.seeall.ListenSeeAllFragment
import com.briralin.app.feature.music.MusicSeeAllPagedAdapter
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.listen.ListenDisplayItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SeeAllPlaylistsFragment : ListenSeeAllFragment<SeeAllPlaylistsArguments>() {

    private val args: SeeAllPlaylistsFragmentArgs by navArgs()
    private var adapter: MusicSeeAllPagedAdapter? = null

    /**
     * Koin passes categoryId and then playlistId as constructor parameters, so this order must
     * match the view model's.
     */
    override val listenSeeAllViewModel: SeeAllPlaylistsViewModel by viewModel {
        parametersOf(args.categoryId, args.playlistId)
    }

    /**
     * Lazy, so the nav args are read on first access, when the fragment already has its arguments.
     */
    override val categoryId: String? by lazy { args.categoryId }

    /**
     * Re-read on each access, and null until the arguments LiveData holds a value.
     */
    override val categoryName: String?
        get() = listenSeeAllViewModel.arguments.value?.categoryName

    override fun initObservers() {
        super.initObservers()
        // navigateAway emits a function, and the observer simply invokes it while the view is
        // alive.
        listenSeeAllViewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            navigate()
        }

        // Each new arguments value retries the redirect, because an earlier call may have found
        // arguments.value still null and done nothing.
        listenSeeAllViewModel.arguments.observe(viewLifecycleOwner) {
            navigateToDetailsIfNecessary()
        }
    }

    override fun initRecyclerView() {
        setUpPaginatedRecyclerView()
    }

    /**
     * Redirect rule: no category id plus a playlist id, for example categoryId null and playlistId
     * "p1", sends the user straight to that playlist's details.
     */
    override fun navigateToDetailsIfNecessary(): Boolean {
        if (categoryId == null) {
            val playlistId = args.playlistId
            if (playlistId != null) {
                // If the arguments are not loaded yet, nothing is saved here; the observer above
                // repeats the call once they arrive.
                listenSeeAllViewModel.arguments.value?.also { arguments ->
                    listenSeeAllViewModel.savePlaylistDetailArgumentsAndNavigateAway(
                        "Id_Playlist_Detail_Arguments",
                        PlaylistDetailArguments(
                            playlistId,
                            selectionScreen = "main_music",
                            selectionCategory = categoryName,
                            isReminder = arguments.isReminder,
                            playlist = arguments.playlist,
                            isSharedItem = arguments.isSharedItem,
                            trackId = args.trackId,
                        ),
                    ) {
                        findNavController().navigateSafe(SeeAllPlaylistsFragmentDirections.actionSeeAllPlaylistsFragmentToPlaylistDetailFragment())
                    }
                }
            }
        }

        // The result depends only on the two ids, so it is true even when navigation has not
        // started yet.
        return categoryId == null && args.playlistId != null
    }

    override fun setUpPaginatedRecyclerView() {
        binding.tagsRv.isVisible = false
        // A new adapter is built on each call; the lock and hybrid flags are fixed to false, and
        // connectivity is checked each time the lambda runs.
        adapter = MusicSeeAllPagedAdapter(
            today = dateTimeService.now(),
            shouldShowLock = false,
            isHybridBasicUser = false,
            onItemClicked = ::onPlaylistClicked,
            isConnected = { internetConnectionDetectionController.isNetworkAvailable() },
        )

        // Registered after the adapter is assigned, since the observers use adapter?. and would
        // drop data while it is null.
        initPagingObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { state ->
                binding.loadingIndicator.setIsLoading(state.refresh is LoadState.Loading)
                binding.swipeRefreshLayout.isRefreshing = state.refresh is LoadState.Loading
                // An error message is shown each time the flow emits a refresh error state.
                if (state.refresh is LoadState.Error) {
                    announcementService.showError(
                        requireActivity(),
                        getString(R.string.error),
                    )
                }
            }
        }

        binding.recyclerView.adapter = adapter
    }

    private fun initPagingObservers() {
        listenSeeAllViewModel.playlists.observe(viewLifecycleOwner) { playlist ->
            adapter?.submitData(viewLifecycleOwner.lifecycle, playlist!!)
        }

        listenSeeAllViewModel.shouldRefresh.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                adapter?.refresh()
            }
        }
    }

    private fun onPlaylistClicked(displayItem: ListenDisplayItem) {
        // Taps on anything other than a playlist row are ignored.
        if (displayItem !is ListenDisplayItem.PlaylistItem) {
            return
        }

        // Pops back to this list without removing it, so Back from the detail screen returns here.
        val navigationOptions = NavOptions.Builder()
            .setPopUpTo(
                R.id.seeAllPlaylistsFragment,
                inclusive = false,
            )
            .setEnterAnim(com.briralin.app.R.anim.nav_slide_in_right)
            .setExitAnim(com.briralin.app.R.anim.nav_default_exit_anim)
            .setPopEnterAnim(com.briralin.app.R.anim.nav_default_enter_anim)
            .setPopExitAnim(com.briralin.app.R.anim.nav_slide_out_right)
            .build()

        // A tap uses "see_more_music" rather than the redirect's "main_music", leaves trackId and
        // isSharedItem unset, and treats isReminder as false when the arguments are not loaded.
        val args = PlaylistDetailArguments(
            displayItem.playlist.id,
            selectionScreen = "see_more_music",
            selectionCategory = categoryName,
            playlist = displayItem.playlist,
            isReminder = listenSeeAllViewModel.arguments.value?.isReminder ?: false,
        )
        listenSeeAllViewModel.savePlaylistDetailArgumentsAndNavigateAway(
            "Id_Playlist_Detail_Arguments",
            args,
        ) {
            findNavController().navigateSafe(SeeAllPlaylistsFragmentDirections.actionSeeAllPlaylistsFragmentToPlaylistDetailFragment(), navigationOptions)
        }
    }
}
