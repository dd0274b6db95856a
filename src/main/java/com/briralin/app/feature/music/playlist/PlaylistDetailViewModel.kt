/*
 * Drives a playlist detail screen: it restores the screen's arguments, loads the playlist and its
 * tracks, and exposes them as LiveData with loading, error, navigation and offer events. At
 * creation it fetches the user role and, in a separate coroutine, loads the arguments before
 * calling getPlaylistDetails, which reads playlist, playlistId, isShared and evangelismItemId from
 * them. Track taps go through validateTrack, which either emits navigation details or, on
 * restricted access, an offer for the track. Basic users see only free tracks plus one unlocked
 * track, and sharing can first make a private favorites playlist public.
 */
package com.briralin.app.feature.music.playlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.app.extensions.forceRefresh
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.music.GetPlaylistById
import com.briralin.domain.usecase.listen.music.GetTrackById
import com.briralin.domain.usecase.listen.music.GetTracksForPlaylist
import com.briralin.domain.usecase.listen.music.SetPublicPlaylist
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Track
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Both argumentsLocalSource and localSource have the same type; the first holds this screen's
 * playlist arguments, and the second is used only to save track detail arguments before navigating
 * away.
 */
class PlaylistDetailViewModel(
    private val getTracksForPlaylist: GetTracksForPlaylist,
    private val getPlaylistById: GetPlaylistById,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val getTrackById: GetTrackById,
    private val setPublicPlaylist: SetPublicPlaylist,
    private val getUserUseCase: GetUserUseCase,
    private val paywallManager: PaywallManager,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val analyticsInteractor: MediaPlayerAnalyticsInteractor,
    private val argumentsLocalSource: ListenArgumentsLocalSource,
    private val localSource: ListenArgumentsLocalSource,
    private val savedStateHandle: SavedStateHandle,
) : ArgumentsViewModel<PlaylistDetailArguments>() {

    /**
     * Holds the playlist actually shown, which may differ from the one in the arguments after a
     * fetch, a title edit or a switch to public.
     */
    private val _currentPlaylist = MutableLiveData<Playlist>()
    val currentPlaylist: LiveData<Playlist> get() = _currentPlaylist
    /**
     * Set by updatePlaylistTitle and cleared each time getPlaylistDetails stores a loaded
     * playlist.
     */
    var wasPlaylistTitleUpdated: Boolean = false

    private val _tracks = MutableLiveData<List<Track>>()
    val tracks: LiveData<List<Track>> get() = _tracks
    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> get() = _isError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Starts true and is cleared once onPlaylistOpened runs.
     */
    var isInitialPlaylistDetail = true

    private val _userRoleState = MutableLiveData<UserRoleUIState>()
    private val _navigationEvent = SingleLiveEvent<PlaylistDetailNavigationDetails>()
    val navigationEvent: LiveData<PlaylistDetailNavigationDetails> get() = _navigationEvent
    private val _showPlusOfferForTrack = SingleLiveEvent<String>()
    val showPlusOfferForTrack: LiveData<String> get() = _showPlusOfferForTrack
    val userRoleState: LiveData<UserRoleUIState> get() = _userRoleState
    /**
     * Builds a new array on each read, so writing into it never changes the list held by tracks.
     */
    val allTracksArray: Array<Track> get() = tracks.value?.toTypedArray() ?: emptyArray()
    val playlist: Playlist? get() = _arguments.value?.playlist
    /**
     * Falls back to an empty string while no arguments are loaded.
     */
    val playlistId: String get() = _arguments.value?.playlistId ?: ""
    val trackId: String? get() = _arguments.value?.trackId
    val isShared: Boolean get() = _arguments.value?.isSharedItem ?: false

    /**
     * Both calls launch their own coroutines, so the role and the playlist load independently, and
     * either may finish first.
     */
    init {
        refreshUserRole()
        loadArguments()
    }

    /**
     * The details load only after the arguments are set, because getPlaylistDetails reads
     * playlist, playlistId and isShared from them. A link (quiet-time-app://playlist?playlistId=ID)
     * hands the screen the playlist's id: its arguments are saved first, as the app's own
     * navigation saves them.
     */
    private fun loadArguments() {
        viewModelScope.launch {
            savedStateHandle.get<String>("playlistId")?.let { id ->
                argumentsLocalSource.saveArguments("Id_Playlist_Detail_Arguments", PlaylistDetailArguments(
                    playlistId = id,
                    isFromTrack = savedStateHandle.get<String>("isFromTrack").toBoolean(),
                    isPlaylistFromFavorites = savedStateHandle.get<String>("isPlaylistFromFavorites").toBoolean(),
                ))
            }
            val arg = argumentsLocalSource.getPlaylistDetailsArguments(
                "Id_Playlist_Detail_Arguments"
            )
            // Arguments must be set before getPlaylistDetails runs, because every value it reads
            // comes from them.
            _arguments.value = arg
            getPlaylistDetails()
        }
    }

    private fun makePlaylistPublic(activityContext: Context) {
        val playlist = _currentPlaylist.value ?: return
        viewModelScope.launch {
            try {
                // The server update runs first; if it throws, nothing is shared and the local copy
                // stays private.
                setPublicPlaylist.invoke(playlist.id, isPublic = true)
                val updatedPlaylist = playlist.copy(isPublic = true)
                contentShareLinkCreator.sharePlaylist(updatedPlaylist, activityContext)
                _currentPlaylist.value = updatedPlaylist
            } catch (_error: Exception) {
                _isError.value = true
            }
        }
    }

    /**
     * Basic users get free tracks plus the one unlocked id. For example, with a free, b locked and
     * c locked, passing c yields [a, c]. Other roles get every track, and no loaded tracks gives
     * an empty array.
     */
    fun getFilteredTracksArray(unlockedTrackId: String? = null): Array<Track> {
        return if (userRoleState.value == UserRoleUIState.BASIC) {
            tracks.value?.filter { it.isFree || it.id == unlockedTrackId }?.toTypedArray()
        } else {
            tracks.value?.toTypedArray()
        } ?: emptyArray()
    }

    fun getPlaylistDetails() {
        viewModelScope.launch {
            supervisorScope {
                try {
                    // A shared item or missing argument playlist is fetched by id, with the second
                    // argument true only when no playlist was passed; otherwise the passed
                    // playlist is used as is.
                    val playlist = if (isShared || playlist == null) {
                        getPlaylistById.invoke(playlistId, playlist == null)
                    } else {
                        playlist
                    } ?: return@supervisorScope
                    wasPlaylistTitleUpdated = false
                    _currentPlaylist.value = playlist
                    val tracks = getTracksForPlaylist.invoke(playlist.id)
                    // When the screen came from an evangelism item, every track is marked free, so
                    // no track is filtered for basic users.
                    val tracksForEvangelismItem = if (_arguments.value?.evangelismItemId != null) {
                        tracks.map { it.copy(isFree = true) }
                    } else {
                        tracks
                    }
                    //updateTracks
                    if (_tracks.value != tracksForEvangelismItem)  {
                        _tracks.value = tracksForEvangelismItem
                    }
                } catch (ex : Exception) {
                    _isError.value = true
                } finally {
                    // Runs on success, failure and early return, so the loading flag never stays
                    // set after a load attempt.
                    _isLoading.value = false
                }
            }
        }
    }

    fun onPlaylistOpened(playlist: Playlist) {
        isInitialPlaylistDetail = false
        analyticsInteractor.sendItemListOpened(
            eventName = "playlist_opened",
            context = if (isShared) "shared_content" else "music",
            id = playlist.id,
        )
    }

    fun onShareClicked(activityContext: Context) {
        val playlist = currentPlaylist.value ?: return

        analyticsInteractor.sendMediaPlayerItemShared(
            content = "music",
            contentId = playlist.id,
            contentType = "playlist",
        )

        // The evangelism share is recorded in its own coroutine and is not awaited before the
        // share continues.
        _arguments.value?.evangelismItemId?.let {
            viewModelScope.launchIgnoringErrors {
                postRecordEvangelismShare.invoke(it)
            }
        }
        // A private favorites playlist has to be made public before its link is shared; any other
        // playlist is shared directly.
        if (!playlist.isPublic && playlist.isFromFavorites) {
            makePlaylistPublic(activityContext)
        } else {
            contentShareLinkCreator.sharePlaylist(playlist, activityContext)
        }
    }

    fun playUnlockedTrack(track: Track) {
        val playlist = _currentPlaylist.value ?: return
        // Both arrays are fresh copies; trackIndex is the position in the full list. For example,
        // with tracks [a, b, c] and track b, trackIndex is 1.
        val currentArray = allTracksArray
        val filteredArray = getFilteredTracksArray(track.id)
        val trackIndex = currentArray.indexOfFirst { it.id == track.id }
        val filteredTrackIndex = filteredArray.indexOfFirst { it.id == track.id }

        // A track missing from either list means the shown data is stale, so an error is reported
        // and the playlist is reloaded.
        if (trackIndex == -1 || filteredTrackIndex == -1) {
            _isError.value = true
            getPlaylistDetails()
            return
        }

        currentArray[trackIndex] = track
        filteredArray[filteredTrackIndex] = track
        val details = PlaylistDetailNavigationDetails(currentArray, trackIndex, playlist)
        // Passing true means restricted access opens the offer unless the screen came from an
        // evangelism item.
        validateTrack(trackId = track.id, shouldNavigateToOffer = true, navDetails = details)
    }

    fun refreshUserRole() {
        viewModelScope.launch {
            val state = paywallManager.getUserRoleState()
            // The role is stored only on change, so unchanged roles do not notify observers.
            if (_userRoleState.value != state) {
                _userRoleState.value = state
            }
            // Tracks are refreshed only once loaded, so a role change can refilter an existing
            // list.
            if (_tracks.value != null) {
                _tracks.forceRefresh()
            }
        }
    }

    fun saveTrackDetailsAndNavigateAway(id: String,
                                        arguments: TrackDetailArguments,
                                        navigateAway: () -> Unit) {
        viewModelScope.launch {
            // The arguments are saved before the callback is posted, so the next screen can read
            // them.
            localSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun setNewUnlockedTrackList(tracks: List<Track>) {
        _tracks.value = tracks
    }

    fun updatePlaylistTitle(newTitle: String) {
        val playlist = _currentPlaylist.value ?: return
        // An unchanged title does nothing and leaves wasPlaylistTitleUpdated as it was.
        if (playlist.title == newTitle) return
        wasPlaylistTitleUpdated = true
        _currentPlaylist.value = playlist.copy(title = newTitle)
        // Tracks are refreshed only when present, so an empty or unloaded list triggers nothing.
        if (!_tracks.value.isNullOrEmpty()) {
            _tracks.forceRefresh()
        }
    }

    fun updateReminderArguments() {
        val arguments = _arguments.value ?: return
        val updatedArguments = arguments.copy(isSharedItem = false)
        viewModelScope.launch {
            // The arguments are saved under the key that loading reads, and only then exposed
            // with isSharedItem cleared.
            argumentsLocalSource.saveArguments("Id_Playlist_Detail_Arguments", updatedArguments)
            _arguments.value = updatedArguments
        }
    }

    fun updateUnlockTrack(trackId: String){
        // Only the matching track is marked free; if tracks are not loaded, the value stays null.
        _tracks.value = _tracks.value?.map { track ->
            if(track.id == trackId){
                track.copy(isFree = true)
            }
            else{
                track
            }
        }
    }

    fun validateTrack(
        trackId: String,
        shouldNavigateToOffer: Boolean,
        navDetails: PlaylistDetailNavigationDetails) {
        // Loading is raised before the request and cleared on every branch below.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                getTrackById.invoke(trackId = trackId)
                _isLoading.value = false
                _navigationEvent.value = navDetails
            } catch (e: Exception) {
                when (e) {
                    is RestrictedAccessException -> {
                        // The user is fetched again before the offer or navigation decision, and
                        // an exception from that call propagates out of this coroutine.
                        getUserUseCase.invoke()
                        _isLoading.value = false
                        if (shouldNavigateToOffer) {
                            if (_arguments.value?.evangelismItemId == null) {
                                _showPlusOfferForTrack.value = trackId
                            }
                            else {
                                _navigationEvent.value = navDetails
                            }
                        }
                        else {
                            // Without the offer flag, restricted access still navigates with the
                            // given details.
                            _navigationEvent.value = navDetails
                        }

                    }
                    else -> {
                        _isLoading.value = false
                        // Any other failure reports an error and emits no navigation.
                        _isError.value = true
                    }
                }
            }
        }
    }
}
