/*
 * Builds the listening screen's content from a remote source, turning raw playlist categories into
 * domain categories and falling back to the local source when that load throws. A successful
 * category load is handed to the local source before it is returned. The remaining calls pass
 * straight through to the remote source, mapping results to Track or Playlist. Paged playlists
 * come from a PlaylistPagingSource that reads from the same remote source.
 */
package com.briralin.domain.repo.listen

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.briralin.data.datasource.listen.MusicContentRemoteSource
import com.briralin.data.datasource.listen.MusicLocalSource
import com.briralin.domain.mapper.toPlaylist
import com.briralin.domain.mapper.toSinglePlaylist
import com.briralin.domain.mapper.toTrack
import com.briralin.domain.repo.listen.paging.PlaylistPagingSource
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.PlaylistCategory
import com.briralin.model.listen.Track
import com.briralin.model.listen.UpdateSongListenedInfo

import kotlinx.coroutines.flow.Flow

class MusicContentRepository(
    private val remoteSource: MusicContentRemoteSource,
    private val localSource: MusicLocalSource
) {

    suspend fun getMusicContent(): List<ListenCategory> {
        return try {
            // mapNotNull drops any category whose playlists are all filtered out, because the
            // early return@mapNotNull skips building PlaylistCategory.
            remoteSource.getPlaylistCategories().mapNotNull { category ->
                PlaylistCategory(
                    id = category.id,
                    name = category.title,
                    categoryIcon = category.icon,
                    shouldShowSeeAll = category.hasMore,
                    playlists = category.playlists
                        .mapNotNull {
                            // Courses are not shown as playlists
                            if (it.isCourse != true) {
                                // parentCategorySize counts the unfiltered list, courses included. A
                                // category with 5 playlists, one a course, yields 4 playlists that
                                // each carry 5.
                                it.toPlaylist(
                                    isFromFavoritesCategory = category.id == "favoriteSongs",
                                    isFromFeaturedCategory = category.id == "featured",
                                    parentCategorySize = category.playlists.size
                                )
                            } else {
                                null
                            }
                        }
                        // Categories without any playlists are skipped
                        .takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                )
            }.also {
                // Only the filtered list reaches the cache, so the fallback never re-adds courses
                // or empty categories.
                localSource.cache(it)
            }
        } catch (e: Exception) {
            // Any exception from fetching, mapping or caching lands here. When the local source
            // returns null, the result is an empty list.
            localSource.get() ?: emptyList()
        }
    }

    /**
     * The factory builds a new PlaylistPagingSource on each call because Paging needs a fresh
     * source after invalidation. initialLoadSize matches PAGE_SIZE, so the first load is 10 items
     * instead of the default triple.
     */
    fun getPagedPlaylists(isFeatured: Boolean, isFavorites: Boolean): Flow<PagingData<Playlist>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                PlaylistPagingSource(
                    featured = isFeatured,
                    isFavorite = isFavorites,
                    remoteSource = remoteSource
                )
            }
        ).flow
    }

    suspend fun getPlaylistDetail(id: String, replaceIfDeleted: Boolean): Playlist {
        // Unlike getMusicContent, this method and the ones below let remote errors reach the
        // caller.
        return remoteSource.getPlaylistDetail(id, replaceIfDeleted).toSinglePlaylist(false)
    }

    suspend fun getSongById(id: String): Track {
        return remoteSource.getSongById(id).song.toTrack()
    }

    suspend fun getTracksForPlaylist(playlistId: String): List<Track> {
        return remoteSource.getSongsForPlaylist(playlistId).map { it.toTrack() }
    }

    suspend fun updatePlaylist(id: String, isPublic: Boolean) {
        remoteSource.updatePlaylist(id, isPublic)
    }

    suspend fun updateSongFavorite(id: String, isFavorite: Boolean) {
        remoteSource.updateSongFavorite(id = id, isFavorite = isFavorite)
    }

    suspend fun updateSongListened(info: UpdateSongListenedInfo) {
        remoteSource.updateSongIsListened(info)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
