/*
 * Backs the see-all playlists screen with a paged playlist stream cached in the view model's
 * scope. On creation it loads the screen's stored arguments, and before navigating it saves the
 * detail screen's arguments. categoryId chooses the featured or favorite-songs filter, and
 * categoryId or playlistId keys the argument lookup. invalidate sends a refresh signal to the view
 * through shouldRefresh.
 */
package com.briralin.app.feature.listen.seeall.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.briralin.app.feature.listen.seeall.ListenSeeAllViewModel
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.usecase.listen.music.GetPagedPlaylistsFlow
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.listen.Playlist
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SeeAllPlaylistsViewModel(
    private val categoryId: String?,
    private val playlistId: String?,
    paywallManager: PaywallManager,
    private val getPagedPlaylistsFlow: GetPagedPlaylistsFlow,
    private val localSource: ListenArgumentsLocalSource
) : ListenSeeAllViewModel<SeeAllPlaylistsArguments>(
    paywallManager
) {

    private val _shouldRefresh = SingleLiveEvent<Boolean>()

    val shouldRefresh: LiveData<Boolean>
        get() = _shouldRefresh

    /**
     * This initializer runs before the init block below, because Kotlin runs property initializers
     * and init blocks in textual order.
     */
    var playlists: LiveData<PagingData<Playlist>> = getPagedPlaylists()
        .asLiveData()

    override fun invalidate() {
        _shouldRefresh.value = true
    }

    private fun getPagedPlaylists(): Flow<PagingData<Playlist>> {
       // The two flags come from categoryId. "featured" gives (true, false), "favoriteSongs" gives
       // (false, true), and null or any other id gives (false, false). cachedIn shares the loaded
       // pages within viewModelScope.
       return getPagedPlaylistsFlow(
            categoryId == "featured",
            categoryId == "favoriteSongs"
        ).cachedIn(viewModelScope)
    }

    init {
        loadArguments()
    }

    private fun loadArguments() {
        // categoryId takes precedence over playlistId. When both are null, the method returns
        // without launching and no arguments are loaded.
        val id = categoryId ?: playlistId ?: return
        viewModelScope.launch {
            _arguments.value = localSource.getSeeAllPlaylistsArguments(id)
        }
    }

    fun savePlaylistDetailArgumentsAndNavigateAway(
        id: String,
        playlistDetailArguments: PlaylistDetailArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            localSource.saveArguments(
                id,
                playlistDetailArguments
            )

            // This is assigned only after saveArguments finishes in the same coroutine, so the
            // detail arguments are stored before the view is told to navigate.
            _navigateAway.value = navigateAway
        }
    }

}
