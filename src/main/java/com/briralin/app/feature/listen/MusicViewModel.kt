/*
 * Loads the music categories once on creation and again on each refresh, and exposes them together
 * with connectivity as one UI state. getMusicContent writes the use case result into
 * playlistCategories, which combineTuple merges with the connection LiveData. Each change of
 * either re-runs the switchMap and emits either ItemsLoaded or OfflineEmptyState. The loading
 * flags are cleared in a finally block whether the fetch succeeds or fails. The favorites helpers
 * read the last loaded categories, so they return null until a load has succeeded.
 */
package com.briralin.app.feature.listen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.usecase.listen.music.GetMusicContent
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.PlaylistCategory
import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.InternetConnectionDetectionController
import com.zhuinden.livedatacombinetuplekt.combineTuple

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MusicViewModel(
    internetConnectionDetectionController: InternetConnectionDetectionController,
    private val getMusicContentUseCase: GetMusicContent,
    private val localSource: ListenArgumentsLocalSource,
) : ArgumentsViewModel<SeeAllPlaylistsArguments>() {

    /**
     * Starts true so the initial loader shows until the first fetch ends; refresh never sets it
     * back to true.
     */
    private val _isInitialLoading = MutableLiveData(true)
    private val _isLoading = MutableLiveData<Boolean>()
    private val _isError = SingleLiveEvent<Boolean>()
    val isInitialLoading: LiveData<Boolean> get() = _isInitialLoading
    val isLoading: LiveData<Boolean> get() = _isLoading
    val isError: LiveData<Boolean> get() = _isError
    val selectedFeaturedTabIndex: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Reset to false at the end of every fetch, whether it succeeded or failed.
     */
    var shouldRefreshFavoritedTracks: Boolean = false

    private val playlistCategories = MutableLiveData<List<ListenCategory>?>()
    val musicUiState: LiveData<ListenUiState> =
        combineTuple(playlistCategories, internetConnectionDetectionController.isConnected())
            .switchMap { (playlistCategories, isConnected) ->
            // Without a connection the offline state is shown instead of the loaded categories
            val isOnline = isConnected == true
            val uiState: ListenUiState = if (isOnline) {
                // Before any successful load the list is null, so an online screen still gets
                // ItemsLoaded with zero categories.
                ItemsLoaded(playlistCategories ?: emptyList(), isOnline)
            } else {
                OfflineEmptyState
            }
            liveData { emit(uiState) }
        }

    init {
        getMusicContent()
    }

    private fun getMusicContent() = viewModelScope.launch {
        try {
            playlistCategories.value = getMusicContentUseCase()
        } catch (e: Exception) {
            handleException(e)
        } finally {
            _isLoading.value = false
            _isInitialLoading.value = false
            shouldRefreshFavoritedTracks = false
        }
    }

    private fun handleException(exception: Exception) {
        // Cancellation and missing internet raise no error event, so only other failures reach the
        // one-shot error.
        if (exception is CancellationException) return

        if (exception is NoInternetAccessException) return

        _isError.value = true
    }

    /**
     * Matches the fixed id favoriteSongs and returns null when nothing is loaded or no category
     * has that id.
     */
    fun getFavoritesCategory(): ListenCategory? = playlistCategories.value?.firstOrNull { listenCategory -> listenCategory.id == "favoriteSongs" }

    /**
     * Null unless the favorites category is a PlaylistCategory; otherwise its first playlist is
     * returned.
     */
    fun getFavoritesPlaylist(): Playlist? = (getFavoritesCategory() as? PlaylistCategory)?.playlists?.first()

    fun refresh(){
        // Only isLoading is raised here, so a refresh never brings back the initial loader.
        _isLoading.value = true;
        getMusicContent()
    }

    fun saveSeeAllPlaylistsArgumentsAndNavigateAway(
        id: String,
        seeAllPlaylistsArguments: SeeAllPlaylistsArguments,
        navigateAction: () -> Unit,
    ) {
        viewModelScope.launch {
            localSource.saveArguments(
                id = id,
                arguments = seeAllPlaylistsArguments,
            )
            // Set only after saveArguments returns, so navigation waits for the arguments to be
            // stored.
            _navigateAway.value = navigateAction
        }
    }

}
