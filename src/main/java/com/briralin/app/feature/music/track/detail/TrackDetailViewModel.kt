/*
 * Backs the music track detail screen. It builds the track list from playlist navigation details
 * or, failing that, from the saved-state arguments, and keeps the current index, the current track
 * and the role-filtered lists in step through property setters. Favorite toggling, unlocking,
 * sharing and navigation go through LiveData and SingleLiveEvent fields. Analytics calls are
 * forwarded to MediaPlayerAnalyticsInteractor.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.music.playlist.PlaylistDetailNavigationDetails
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.RepeatMode
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.music.SetFavoriteTrack
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.listen.Track
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.ArgumentRequiredException
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.launch

class TrackDetailViewModel(
    savedStateHandle: SavedStateHandle,
    playlistNavDetail: PlaylistDetailNavigationDetails?,
    private val setFavoriteTrack: SetFavoriteTrack,
    private val paywallManager: PaywallManager,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val analyticsInteractor: MediaPlayerAnalyticsInteractor,
    private val argumentsLocalSource: ListenArgumentsLocalSource
) : ViewModel() {

    companion object {
        const val TRACK_DETAIL_ARGUMENTS_ARG = "trackDetailArguments"
    }

    /**
     * Construction fails with ArgumentRequiredException when the saved state has no
     * TrackDetailArguments under this key.
     */
    val arguments: TrackDetailArguments =
        savedStateHandle.get<TrackDetailArguments>(TRACK_DETAIL_ARGUMENTS_ARG)
            ?: throw ArgumentRequiredException(
                TRACK_DETAIL_ARGUMENTS_ARG
            )
    /**
     * Starts as a copy of the navigation list, or empty. Later assignments go through the setter,
     * which recomputes freeTracks; the initializer itself does not call it.
     */
    var allTracks: List<Track> = playlistNavDetail?.allTracks?.toList() ?: listOf()
        private set(value) {
            field = value
            freeTracks = restrictTracks()
        }
    var freeTracks = restrictTracks()
    /**
     * -1 means no index came from navigation, and initPropertiesFromArguments then takes the index
     * from the arguments. Each assignment after construction also sets _currentTrack, or sets it
     * to null when the index is out of range.
     */
    var currentTrackIndex = playlistNavDetail?.index ?: -1
        private set(value) {
            field = value
            _currentTrack.value = allTracks.getOrNull(value)
        }

    private val _currentTrack = MutableLiveData<Track?>()
    val currentTrack: LiveData<Track?> = _currentTrack

    /**
     * Filled once at construction from the list as it stands at that moment. After that it changes
     * only through refreshCurrentTracks.
     */
    private val _currentTracks = MutableLiveData(restrictTracks())
    val currentTracks: LiveData<List<Track>> get() = _currentTracks

    val isFavorite: LiveData<Boolean> = currentTrack.map { it?.isFavorite == true }

    val isError: LiveData<Boolean> get() = _isError
    private val _isError = SingleLiveEvent<Boolean>()

    val favoriteUpdated: LiveData<Boolean> get() = _favoriteUpdated
    private val _favoriteUpdated = SingleLiveEvent<Boolean>()

    val navigateAway: LiveData<() -> Unit> get() = _navigateAway
    val _navigateAway = SingleLiveEvent<() -> Unit>()

    val musicPlayerNavigationButtonsState: LiveData<MusicPlayerNavigationButtonsState>
        get() = _trackNavigationButtonState
    private val _trackNavigationButtonState = MutableLiveData<MusicPlayerNavigationButtonsState>()

    /**
     * Cleared by currentTrackChanged, so an updateFavorite still in flight does not put the
     * previous track's copy back into _currentTrack.
     */
    private var shouldUpdateFavoriteIcon = true

    /**
     * Each assignment sends a loop analytics event tagged with the current track's id, which may
     * be null.
     */
    var repeatModeSelectedForSession: RepeatMode = RepeatMode.NONE
        set(value) {
            field = value
            sendRepeatModeAnalytics(value)
        }

    /**
     * Read from PaywallManager on every access, so the restrictions follow the role at the time of
     * the call.
     */
    val userRoleState get() = paywallManager.getUserRoleState()

    /**
     * Placed after all property initializers, so the setters called here find _currentTrack and
     * the other fields already created.
     */
    init {
        initPropertiesFromArguments()
    }

    private fun initPropertiesFromArguments() {
        if (allTracks.isEmpty()) {
            // An evangelism item makes every track in the arguments free, so BASIC users keep the
            // whole list.
            val tracks = if (arguments.evangelismItemId != null) {
                arguments.allTracks.map { track -> track.copy(isFree = true) }
            } else {
                arguments.allTracks
            }
            allTracks = tracks
            freeTracks = restrictTracks()
        }
        // update current track index value
        if (currentTrackIndex == -1) {
            currentTrackIndex = arguments.currentTrackIndex
            _currentTrack.value = allTracks.getOrNull(currentTrackIndex)
        }
    }

    /**
     * BASIC users get only tracks with isFree set. Every other role gets the full list.
     */
    private fun restrictTracks() =
        if (userRoleState == UserRoleUIState.BASIC) {
            allTracks.filter { it.isFree }
        } else allTracks

    /**
     * With five tracks, index 0 gives FIRST, 4 gives LAST and 2 gives MIDDLE. An index of -1 gives
     * MIDDLE. With an empty list, lastIndex is -1, so an index of -1 gives LAST.
     */
    fun checkCurrentTrackPosition() {
        _trackNavigationButtonState.value =
            if (allTracks.size == 1) MusicPlayerNavigationButtonsState.SINGLE
            else when (currentTrackIndex) {
                0 -> MusicPlayerNavigationButtonsState.FIRST
                allTracks.lastIndex -> MusicPlayerNavigationButtonsState.LAST
                else -> MusicPlayerNavigationButtonsState.MIDDLE
            }
    }

    private fun sendRepeatModeAnalytics(repeatMode: RepeatMode) {
        val mode = when (repeatMode) {
            RepeatMode.NONE -> "disabled"
            RepeatMode.ALL -> "playlist"
            RepeatMode.ONE -> "track"
        }
        analyticsInteractor.sendMediaPlayerItemLoopSelected(
            "music_loop",
            _currentTrack.value?.id,
            mode
        )
    }

    /**
     * Does nothing when there is no current track. The evangelism share is launched on its own and
     * not awaited, so the link is shared right away.
     */
    fun createShareLink(playlistName: String, playlistId: String?, activityContext: Context) {
        val track = _currentTrack.value ?: return
        analyticsInteractor.sendMediaPlayerItemShared("music", track.id, "track")
        arguments.evangelismItemId?.let {
            viewModelScope.launchIgnoringErrors {
                postRecordEvangelismShare(it)
            }
        }
        contentShareLinkCreator.shareTrack(track, playlistName, playlistId, activityContext)
    }

    /**
     * The new value is the opposite of the captured track's flag. If setFavoriteTrack throws, an
     * error is raised and the lists are left unchanged.
     */
    fun updateFavorite() {
        val track = _currentTrack.value ?: return
        shouldUpdateFavoriteIcon = true
        viewModelScope.launch {
            val isFavorite = !track.isFavorite
            try {
                setFavoriteTrack(track.id, isFavorite)
            } catch (ex: Exception) {
                _isError.value = true
                return@launch
            }
            // On success update tracks list and current track
            try {
                // Goes through the allTracks setter, so freeTracks is recomputed as well.
                allTracks = allTracks.map { item ->
                    if (item.id == track.id) {
                        item.copy(isFavorite = isFavorite)
                    } else item
                }
                if (shouldUpdateFavoriteIcon) {
                    _currentTrack.value = track.copy(isFavorite = isFavorite)
                    _favoriteUpdated.value = isFavorite
                }
            } catch (ex: Exception) {
                _isError.value = true
            }
        }
    }

    /**
     * A track that is not in allTracks gives an index of -1, which clears currentTrack.
     */
    fun currentTrackChanged(newTrack: Track) {
        shouldUpdateFavoriteIcon = false
        val index = allTracks.indexOfFirst { it.id == newTrack.id }
        currentTrackIndex = index
        checkCurrentTrackPosition()
    }

    /**
     * Throws IndexOutOfBoundsException at the first track. When the current track is not in the
     * list, the index is -1 - 1 = -2, which also throws.
     */
    fun getPreviousTrack(): Track = allTracks[allTracks.indexOfFirst { it.id == _currentTrack.value?.id } - 1]
    /**
     * Throws at the last track. When the current track is not found, the index is -1 + 1 = 0, so
     * the first track is returned.
     */
    fun getNextTrack(): Track = allTracks[allTracks.indexOfFirst { it.id == _currentTrack.value?.id } + 1]
    fun doesCurrentTrackHaveNeighbour(getNext: Boolean): Boolean {
        val isUserPlus = userRoleState == UserRoleUIState.PLUS
        val neighbourIndex = allTracks.indexOfFirst {
            it.id == _currentTrack.value?.id
        }.let { if (getNext) it + 1 else it - 1 }
        val neighbour = if (neighbourIndex in 0..allTracks.lastIndex) allTracks.getOrNull(
            neighbourIndex
        ) else null
        // Elvis binds tighter than ||, so this reads as (neighbour free, or false) || isUserPlus.
        // For PLUS users the result is true even at either end of the list.
        return neighbour?.isFree ?: false || isUserPlus
    }

    /**
     * Re-applies the user role restriction to the track list.
     */
    fun refreshCurrentTracks() {
        _currentTracks.value = restrictTracks()
    }

    /**
     * The setter already sets _currentTrack from the same index.
     */
    fun updateIndexFromPlaylistDetail(newIndex: Int) {
        currentTrackIndex = newIndex
        _currentTrack.value = allTracks.getOrNull(newIndex)
    }

    /**
     * The setter refreshes freeTracks. currentTracks stays unchanged until refreshCurrentTracks is
     * called.
     */
    fun unlockTrack(trackId: String) {
        currentTrack.value?.let { value ->
            if (value.id == trackId) {
                _currentTrack.value = value.copy(isFree = true)
            }
        }
        allTracks = allTracks.map { item ->
            if (item.id == trackId) {
                item.copy(isFree = true)
            } else item
        }
    }

    fun savePlaylistDetailArgumentsAndNavigateAway(
        id: String,
        argument: PlaylistDetailArguments,
        navigateAway: () -> Unit
    ) {
        // The callback is emitted only after saveArguments returns, so the destination can read
        // the saved arguments.
        viewModelScope.launch {
            argumentsLocalSource.saveArguments(id, argument)
            _navigateAway.value = navigateAway
        }
    }

    fun onItemDismiss() {
        analyticsInteractor.sendItemDismiss()
    }

    fun onFavoriteUpdated(isFavorite: Boolean, track: Track) {
        analyticsInteractor.sendItemFavorited(isFavorite, track.id)
    }

    fun onMusicCastConnected() {
        analyticsInteractor.sendMediaPlayerItemCastConnected("music_cast")
    }

    /**
     * Returns null when there is no service. The closed event is sent only while playback is
     * stopped, along with the service's current item duration.
     */
    fun onNavigateBack(musicService: MusicService?) =
        musicService?.let {
            if (!it.isPlaying()) {
                analyticsInteractor.sendMediaPlayerItemClosed(
                    currentTrack.value,
                    "music",
                    "music",
                    false,
                    it.getCurrentItemDuration()
                )
            }
        }
}
