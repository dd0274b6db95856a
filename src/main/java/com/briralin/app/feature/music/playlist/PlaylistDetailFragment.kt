/*
 * Shows a playlist's tracks in a RecyclerView and sends taps and the play button to the
 * track-detail screen, the minimised player or a paywall. Setup waits for the view model's
 * arguments. From then on, LiveData from PlaylistDetailViewModel and the activity-scoped
 * BriralinActivityViewModel drive the list: a user-role change rebuilds the adapter, a new track
 * list resubmits a header plus song rows, and a change of the current item redraws the playing
 * row. A flag in the current back stack entry's SavedStateHandle keeps the shared-track redirect
 * to one run per entry. Results from other screens arrive through fragment result listeners
 * registered in onCreate.
 */
package com.briralin.app.feature.music.playlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPlaylistDetailBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.ImageWithKey
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Track
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.getParcelableArrayListCompat
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistDetailFragment : Fragment(R.layout.fragment_playlist_detail) {

    /**
     * Binds the view that the Fragment constructor already inflated from fragment_playlist_detail,
     * instead of inflating a second copy.
     */
    private val binding by viewBinding(FragmentPlaylistDetailBinding::bind)
    /**
     * Recreated on every userRoleState emission, so the locked-track lambda always captures the
     * latest role. Until the first role arrives it is null, and every adapter?. call below does
     * nothing.
     */
    private var adapter: PlaylistAdapter? = null

    private val viewModel: PlaylistDetailViewModel by viewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * Resolves the same activity-scoped BriralinActivityViewModel as activityViewModel, seen only
     * through its MinimisedPlayerActions type.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val internalStorageManager: StorageManager by inject()
    private val annotationService: AnnouncementService by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Set only when the host context implements GamificationNavigation; otherwise it stays null.
     */
    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * Re-reads the activity on each access. It is null when the fragment is detached or the host
     * does not implement PaywallNavigation, and in that case showUnlockTrackDialog does nothing.
     */
    private val paywallNavigator: PaywallNavigation?
        get() {
            return activity as? PaywallNavigation
        }

    /**
     * Index into the track list, not an adapter position, of the last highlighted track. It starts
     * at 0, so the first highlight change also redraws the first song row.
     */
    private var previousTrackIndex = 0
    /**
     * Set to true by the unlock result listener only while offline, and cleared again by
     * refreshWithDelay.
     */
    private var shouldRefresh = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated, so the listeners are tied to the
        // fragment's lifecycle and survive view recreation.
        initFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the role on every resume, so a role change made on another screen reaches the
        // userRoleState observer, which then rebuilds the adapter.
        viewModel.refreshUserRole()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(right = true)
        // Views, listeners and observers are set up only once arguments are available. The emitted
        // value is ignored; later code reads viewModel.arguments.value directly.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) { _ ->
            initViews()
            initListeners()
            initObservers()
        }
    }

    /**
     * The first lambda marks a row as locked only for a BASIC user on a non-free track. For
     * example, BASIC with isFree=false gives true, while any other role gives false. The hybrid
     * flag is read once, when the adapter is built.
     */
    private fun initAdapter(userRoleState: UserRoleUIState) =
        PlaylistAdapter(
            { track -> userRoleState == UserRoleUIState.BASIC && !track.isFree },
            showHybridDeterminator.isHybridBasicUser(),
            ::onTrackClicked
        )

    /**
     * Builds the adapter rows with a header at index 0 and the songs at 1..n, which is why
     * FIRST_TRACK_POSITION is 1. Three tracks give four items.
     */
    private fun formatPlaylistDisplayItemsList(
        tracks: List<Track>,
        playlist: Playlist
    ): List<PlaylistDetailItem> {
        val output = ArrayList<PlaylistDetailItem>()

        val playlistHeader =
            when {
                // Favourite playlists, and playlists without their own image, get a collage header
                // built from the first four track images. Six tracks give four images, two tracks
                // give two, and a missing image or upload id becomes an empty string.
                viewModel.arguments.value?.isPlaylistFromFavorites == true ||
                        playlist.image.isEmpty() -> {
                    playlist.copy(
                        songsImages = tracks.map { track ->
                            ImageWithKey(
                                track.image.orEmpty(),
                                track.imageUploadId.orEmpty()
                            )
                        }.take(4)
                    )
                }

                else -> playlist
            }

        // Checks isFree only, whatever the user's role. An empty track list counts as containing
        // only free tracks.
        val hasLockedTracks =
            tracks.any { track -> !track.isFree }

        output.add(
            PlaylistDetailItem.Header(
                playlist = playlistHeader,
                doesPlaylistContainOnlyFreeTracks = !hasLockedTracks
            )
        )
        output.addAll(tracks.map(PlaylistDetailItem::Song))

        return output
    }

    /**
     * Listens on the NavHostFragment's child FragmentManager, where the unlock result is set. If
     * the activity has no nav_host_fragment, no listener is registered and the result is dropped.
     */
    private fun initFragmentResultListeners() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager
            ?.setFragmentResultListener(
                "unlockContentRequestKeyPlaylistDetailsScreen",
                this
            ) { _, result ->
                result.getParcelableCompat(
                    "KEY_UNLOCK_TYPE",
                    UnlockContentType::class.java
                )?.let { data ->
                    when (data) {
                        is UnlockContentType.TrackType -> {
                            // Plays a copy marked free, so the unlocked track is treated as
                            // playable. The seen flag is then set so
                            // checkSharedTrackAndNavigateIfNeeded does not redirect again when the
                            // list updates.
                            viewModel.playUnlockedTrack(data.track.copy(isFree = true))
                            findNavController().currentBackStackEntry
                                ?.savedStateHandle
                                ?.set(HAS_SEEN_SHARED_TRACK, true)

                            viewModel.updateUnlockTrack(data.track.id)
                            shouldRefresh = when (internetConnectionDetectionController.isNetworkAvailable()) {
                                true -> false
                                false -> true
                            }     //Set should refresh to true if user does not have internet connection
                        }

                        else -> Unit
                    }
                }
            }

        // Listens on this fragment's own FragmentManager. The returned track list is applied only
        // while offline; when the network is available the result is ignored.
        setFragmentResultListener(
            "requestKeyTrackDetails"
        ) { _, result ->
            when (internetConnectionDetectionController.isNetworkAvailable()) {
                false -> result.getParcelableArrayListCompat("keyTrackList", Track::class.java)
                    ?.let(viewModel::setNewUnlockedTrackList)

                true -> Unit
            }
        }
    }

    private fun initListeners() {
        // The system back press and the close button both pop this destination through navigateUp.
        addOnBackPressedCallback {
            navigateBack()
        }

        binding.closeIb.setOnClickListener { navigateBack() }

        binding.shareIb.setOnClickListener {
            viewModel.onShareClicked(binding.root.context)
        }

        binding.playBtnBg.setOnClickListener {
            onPlayClicked()
        }
    }

    private fun initViews() {
        // Only the layout manager is set here; the adapter is attached later by the userRoleState
        // observer.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private fun initObservers() {
        with(viewModel) {
            // Each emission is a function to run. Its class name is logged before it is invoked.
            navigateAway.observe(viewLifecycleOwner) { navigation ->
                viewModel.logNavigationMessage(navigation.javaClass.name)
                navigation.invoke()
            }

            navigationEvent.observe(viewLifecycleOwner) { navDetails ->
                navigateToTrackDetail(navDetails)
            }

            showPlusOfferForTrack.observe(viewLifecycleOwner) {
                showUnlockTrackDialog()
            }

            // A freshly built adapter starts empty, so the current tracks and playlist are
            // resubmitted straight away. This also covers track emissions that arrived while the
            // adapter was still null.
            userRoleState.observe(viewLifecycleOwner) { state ->
                adapter = initAdapter(state)
                binding.recyclerView.adapter = adapter
                tracks.value?.takeIf { it.isNotEmpty() }?.let { currentTracks ->
                    currentPlaylist.value?.let { playlist ->
                        adapter?.submitList(formatPlaylistDisplayItemsList(currentTracks, playlist))
                    }
                }
            }

            // A non-empty list needs currentPlaylist to render and to run the shared-track check.
            // The reminder check runs even when the playlist is still null. An empty list closes
            // the screen.
            tracks.observe(viewLifecycleOwner) { tracks ->
                if (tracks.isNotEmpty()) {
                    currentPlaylist.value?.let { playlist ->
                        adapter?.submitList(formatPlaylistDisplayItemsList(tracks, playlist = playlist))
                        checkSharedTrackAndNavigateIfNeeded(playlist, tracks)
                    }
                    navigateToDetailsIfMusicReminder(tracks)
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(EXIT_ANIM_DURATION) // Waits for the exit animation to end before navigating back
                        findNavController().navigateUp()
                    }
                }
            }

            currentPlaylist.observe(viewLifecycleOwner) { playlist ->
                val isInitial = viewModel.isInitialPlaylistDetail
                if (isInitial) {
                    viewModel.onPlaylistOpened(playlist)
                }

                // The playlist counts as the user's own when its author id equals the stored
                // user's id.
                val myId = internalStorageManager.getUser()?.userId
                val isMine = playlist.authorId == myId
                // Shared private playlists of another user get a customized title once
                if (viewModel.isShared && playlist.isPrivate && !isMine && !viewModel.wasPlaylistTitleUpdated) {
                    val formattedTitle = getString(
                        R.string.shared_by_username_format,
                        playlist.authorNickname
                    )
                    viewModel.updatePlaylistTitle(formattedTitle)
                }
            }

            // Highlight example: with tracks A, B, C and current item B, the selected index is 1,
            // so adapter position 2 is redrawn. If B was previously at index 0, position 1 is also
            // redrawn and previousTrackIndex becomes 1. A null item id redraws every song row. An
            // id not found in the list only resubmits.
            activityViewModel.currentItemId.observe(viewLifecycleOwner) { currentItemId ->
                val tracks = this.tracks.value ?: return@observe
                val playlist = viewModel.currentPlaylist.value ?: return@observe
                val selectedTrackPosition =
                    tracks.indexOfFirst { it.id == currentItemId }

                // formatPlaylistDisplayItemsList carries no current-item id. That is why the
                // notify calls below are used to rebind the affected rows.
                adapter?.submitList(formatPlaylistDisplayItemsList(tracks, playlist))

                currentItemId ?: adapter?.notifyItemRangeChanged(
                    FIRST_TRACK_POSITION,
                    tracks.size
                )

                if (selectedTrackPosition != NO_TRACK_INDEX) {
                    adapter?.notifyItemChanged(selectedTrackPosition + FIRST_TRACK_POSITION)

                    if (previousTrackIndex != selectedTrackPosition) {
                        adapter?.notifyItemChanged(previousTrackIndex + FIRST_TRACK_POSITION)
                        previousTrackIndex = selectedTrackPosition
                    }
                }
            }

            isError.observe(viewLifecycleOwner) { isError ->
                if (isError) {
                    annotationService.showError(
                        requireActivity(),
                        getString(R.string.error)
                    )
                }
            }
        }

        // Each reconnect schedules a reload of the playlist after REFRESH_DELAY.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (isNetworkAvailable) {
                refreshWithDelay()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicatorLottie.setIsLoading(isLoading)
        }
    }

    private fun navigateBack() =
        findNavController().navigateUp()

    /**
     * Runs once the track-detail destination is reached. It clears the stored playback position
     * and updates the reminder arguments.
     */
    private fun resetMusicPositionAndUpdateReminder() {
        internalStorageManager.musicDestroyedPosition = 0
        viewModel.updateReminderArguments()
    }

    /**
     * Applies only when opened from a reminder. If viewModel.trackId is not in the list,
     * indexOfFirst gives -1, getOrNull returns null and nothing happens. A null role counts as
     * non-basic here.
     */
    private fun navigateToDetailsIfMusicReminder(tracks: List<Track>) {
        if (viewModel.arguments.value?.isReminder == true) {
            val currentTrackIndex =
                tracks.indexOfFirst { it.id == viewModel.trackId }
            val currentPlayingTrack =
                tracks.getOrNull(currentTrackIndex)
                    ?: return

            when (
                currentPlayingTrack.isFree ||
                        viewModel.userRoleState.value != UserRoleUIState.BASIC
            ) {
                true -> {
                    // The running MusicService is stopped and detached before the current item is
                    // switched, so track detail starts from the reminder's track.
                    requireActivity().stopService(Intent(context, MusicService::class.java))
                    activityViewModel.detachMusicService()
                    activityViewModel.updateCurrentItem(currentPlayingTrack.id)

                    findNavController().navigateSafe(
                        direction = PlaylistDetailFragmentDirections
                            .actionPlaylistDetailFragmentToTrackDetailFragment(
                                TrackDetailArguments(
                                    trackId = viewModel.trackId,
                                    allTracks = tracks,
                                    currentTrackIndex = currentTrackIndex,
                                    playlistId = viewModel.playlistId,
                                    playlistName = viewModel.currentPlaylist.value?.title.orEmpty(),
                                    isFromPlaylist = true,
                                    isPlaylistFromFavorites = viewModel.currentPlaylist.value?.isFromFavorites
                                        ?: false,
                                    selectionScreen = viewModel.arguments.value?.selectionScreen,
                                    selectionCategory = viewModel.arguments.value?.selectionCategory,
                                    isPublished = viewModel.currentPlaylist.value?.isPublished,
                                    isFeatured = viewModel.currentPlaylist.value?.isFeatured,
                                    datePublished =
                                        viewModel.currentPlaylist.value?.datePublished,
                                    dateMadeFree = currentPlayingTrack.dateMadeFree,
                                )
                            ),
                        destinationId = R.id.trackDetailFragment,
                        onReachDestination = {
                            resetMusicPositionAndUpdateReminder()
                        }
                    )
                }

                false -> showUnlockTrackDialog()
            }
        }
    }

    /**
     * Detaches the service and makes the tapped track the current item. When this screen was
     * opened from a track, it stops all media services, hands navDetails back to the previous
     * entry under keyIsFromPlaylistMenu, and pops instead of pushing a second track detail.
     * navDetails.index must be a valid index into allTracks.
     */
    private fun navigateToTrackDetail(
        navDetails: PlaylistDetailNavigationDetails
    ) {
        activityViewModel.detachMusicService()
        activityViewModel.updateCurrentItem(navDetails.allTracks[navDetails.index].id)
        when (viewModel.arguments.value?.isFromTrack == true) {
            true -> {
                requireContext().stopAllMediaServices()
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("keyIsFromPlaylistMenu", navDetails)
                findNavController().navigateUp()
            }

            false -> findNavController().navigateSafe(
                direction = PlaylistDetailFragmentDirections
                    .actionPlaylistDetailFragmentToTrackDetailFragment(
                        TrackDetailArguments(
                            trackId = viewModel.trackId,
                            allTracks = navDetails.allTracks.toList(),
                            currentTrackIndex = navDetails.index,
                            playlistId = navDetails.playlist.id,
                            playlistName = navDetails.playlist.title,
                            isFromPlaylist = true,
                            isSharedItem = viewModel.isShared,
                            selectionScreen = viewModel.arguments.value?.selectionScreen,
                            selectionCategory = viewModel.arguments.value?.selectionCategory,
                            isPublished = navDetails.playlist.isPublished,
                            isFeatured = navDetails.playlist.isFeatured,
                            datePublished = navDetails.playlist.datePublished,
                            dateMadeFree = navDetails.allTracks[navDetails.index].dateMadeFree,
                            isPlaylistFromFavorites = navDetails.playlist.isFromFavorites,
                        )
                    ),
            )
        }
    }

    /**
     * BASIC users start at the first free track; other roles start at index 0, which is never -1.
     * Example: BASIC with [locked, free, locked] starts at index 1 and is validated without
     * offers. BASIC with only locked tracks falls back: the paywall if the filtered unlocked list
     * is empty, otherwise direct navigation to index 0 with no validation.
     */
    private fun onPlayClicked() {
        val playlist = viewModel.currentPlaylist.value ?: return
        val unlockedTracks = viewModel.getFilteredTracksArray()
        val allTracks = viewModel.allTracksArray.takeIf { it.isNotEmpty() } ?: return

        val childIndex =
            when (viewModel.userRoleState.value == UserRoleUIState.BASIC) {
                true -> allTracks.indexOfFirst { track -> track.isFree }
                false -> 0
            }
                .takeIf { it != NO_TRACK_INDEX }
                ?: run {
                    if (unlockedTracks.isEmpty()) {
                        showUnlockTrackDialog()
                    } else {
                        verifyIfTrackIsAlreadyPlaying(
                            allTracks[0],
                            { minimisedPlayerActions.openMinimisedPlayer() },
                            {
                                navigateToTrackDetail(
                                    PlaylistDetailNavigationDetails(allTracks, 0, playlist)
                                )
                            }
                        )
                    }

                    return
                }

        val childTrack =
            allTracks[childIndex]

        verifyIfTrackIsAlreadyPlaying(
            childTrack,
            onSelectedTrackAlreadyPlaying = { minimisedPlayerActions.openMinimisedPlayer() },
            onSelectedTrackNotPlaying = {
                validateAndNavigatePlayTrack(childTrack, allTracks, childIndex, playlist, goToOffers = false)
            }
        )
    }

    /**
     * Nothing navigates here. The fragment moves only when the view model emits navigationEvent,
     * or shows the paywall on showPlusOfferForTrack.
     */
    private fun validateAndNavigatePlayTrack(
        track: Track,
        tracks: Array<Track>,
        index: Int,
        playlist: Playlist,
        goToOffers: Boolean
    ) {
        viewModel.validateTrack(
            trackId = track.id,
            shouldNavigateToOffer = goToOffers,
            navDetails =
                PlaylistDetailNavigationDetails(
                    allTracks = tracks,
                    index = index,
                    playlist = playlist
                )
        )
    }

    /**
     * Public because it is passed to the adapter as the row-tap callback. The index is found by id
     * and then by equality; a track missing from the array falls back to index 0. A null role
     * returns early. Free tracks navigate directly, non-basic roles are validated with offers
     * enabled, and BASIC users on locked tracks get the paywall.
     */
    fun onTrackClicked(track: Track) {
        val playlist = viewModel.currentPlaylist.value ?: return
        val userRoleState = viewModel.userRoleState.value ?: return
        val allTracks = viewModel.allTracksArray
        val selectedTrackIndex =
            allTracks.find { item -> item.id == track.id }
                ?.let(allTracks::indexOf)
                ?: 0

        when {
            track.isFree -> {
                verifyIfTrackIsAlreadyPlaying(
                    track,
                    { minimisedPlayerActions.openMinimisedPlayer() },
                    {
                        navigateToTrackDetail(
                            navDetails =
                                PlaylistDetailNavigationDetails(
                                    allTracks = allTracks,
                                    index = selectedTrackIndex,
                                    playlist = playlist
                                )
                        )
                    }
                )
            }

            userRoleState != UserRoleUIState.BASIC ->
                verifyIfTrackIsAlreadyPlaying(
                    track,
                    { minimisedPlayerActions.openMinimisedPlayer() },
                    {
                        validateAndNavigatePlayTrack(
                            track,
                            allTracks,
                            selectedTrackIndex,
                            playlist,
                            goToOffers = true
                        )
                    }
                )

            else ->
                showUnlockTrackDialog()
        }
    }

    /**
     * Redirects at most once per back stack entry, and only for a shared link that names a track.
     * The seen flag is set on both branches before navigating or showing the paywall, so later
     * track emissions skip this block.
     */
    private fun checkSharedTrackAndNavigateIfNeeded(
        playlist: Playlist,
        tracks: List<Track>
    ) {
        if (
            viewModel.isShared &&
            viewModel.trackId != null &&
            hasSeenSharedTrack().not()
        ) {
            val selectedTrackPosition =
                tracks.indexOfFirst { track -> track.id == viewModel.trackId }

            tracks.first { track ->
                track.id == viewModel.trackId
            }.apply {
                if (this.isFree || viewModel.userRoleState.value != UserRoleUIState.BASIC) {
                    activityViewModel.detachMusicService()
                    activityViewModel.updateCurrentItem(tracks[selectedTrackPosition].id)
                    findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.set(HAS_SEEN_SHARED_TRACK, true)

                    findNavController().navigateSafe(
                        direction = PlaylistDetailFragmentDirections
                            .actionPlaylistDetailFragmentToTrackDetailFragment(
                                TrackDetailArguments(
                                    trackId = viewModel.trackId,
                                    allTracks = tracks,
                                    currentTrackIndex = selectedTrackPosition,
                                    playlistId = playlist.id,
                                    playlistName = playlist.title,
                                    isFromPlaylist = true,
                                    isPlaylistFromFavorites = playlist.isFromFavorites,
                                    isSharedItem = true,
                                    selectionScreen = viewModel.arguments.value?.selectionScreen,
                                    selectionCategory = viewModel.arguments.value?.selectionCategory,
                                    isPublished = playlist.isPublished,
                                    isFeatured = playlist.isFeatured,
                                    datePublished = playlist.datePublished,
                                    dateMadeFree = dateMadeFree
                                )
                            )
                    )
                } else {
                    findNavController().currentBackStackEntry
                        ?.savedStateHandle
                        ?.set(HAS_SEEN_SHARED_TRACK, true)
                    showUnlockTrackDialog()
                }
            }
        }
    }

    /**
     * A missing value reads as false. Because it lives in the back stack entry's SavedStateHandle,
     * it persists for as long as that entry is kept.
     */
    private fun hasSeenSharedTrack(): Boolean {
        return findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.get<Boolean>(HAS_SEEN_SHARED_TRACK) ?: false
    }

    /**
     * Runs in the view lifecycle scope, so the reload is cancelled if the view is destroyed before
     * the 500 ms delay ends.
     */
    private fun refreshWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(REFRESH_DELAY)
            shouldRefresh = false
            viewModel.getPlaylistDetails()
        }
    }

    private fun showUnlockTrackDialog() {
        paywallNavigator?.navigateToAppropriatePaywall()
    }

    /**
     * A track counts as already playing only when MusicService is running and the activity's
     * current item id matches the track. Either condition alone takes the not-playing path.
     */
    private fun verifyIfTrackIsAlreadyPlaying(
        track: Track,
        onSelectedTrackAlreadyPlaying: () -> Unit,
        onSelectedTrackNotPlaying: () -> Unit
    ) {
        val isTracksServiceRunning =
            requireContext().isServiceRunning(MusicService::class.java.name)

        when (
            isTracksServiceRunning &&
                    activityViewModel.currentItemId.value == track.id
        ) {
            true -> onSelectedTrackAlreadyPlaying()
            false -> onSelectedTrackNotPlaying()
        }
    }

    /**
     * NO_TRACK_INDEX equals the -1 that indexOfFirst returns when nothing matches.
     * FIRST_TRACK_POSITION offsets track indexes past the header row. HAS_SEEN_SHARED_TRACK is the
     * SavedStateHandle key shared by the unlock listener and the shared-track check.
     */
    companion object {
        const val HAS_SEEN_SHARED_TRACK = "hasSeenSharedTrack"
        const val NO_TRACK_INDEX = -1
        const val PLAYLIST_DETAILS_SCREEN_TAG = "PlaylistDetailsScreen"
        private const val FIRST_TRACK_POSITION = 1
        private const val DEFAULT_TRACK_INDEX = 0
        private const val RECYCLER_VIEW_TITLE_VISIBLE_PERCENT = 5
        private const val REFRESH_DELAY = 500L
        private const val EXIT_ANIM_DURATION = 250L
    }
}
