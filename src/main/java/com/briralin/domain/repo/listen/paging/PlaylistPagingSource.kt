/*
 * Pages playlists for the Paging library by item offset. load passes the offset as the remote page
 * argument, drops course items and maps the rest, then returns keys that step by the load size.
 * getRefreshKey finds the anchored page's offset from a neighbour's key.
 */
package com.briralin.domain.repo.listen.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.listen.MusicContentRemoteSource
import com.briralin.domain.mapper.toSinglePlaylist
import com.briralin.model.listen.Playlist

/**
 * Playlists paged by item offset, the featured ones or all. Courses are not shown as playlists, so
 * a page can hold fewer items than asked for.
 */
class PlaylistPagingSource(
    private val featured: Boolean,
    private val isFavorite: Boolean,
    private val remoteSource: MusicContentRemoteSource
) : PagingSource<Int, Playlist>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Playlist>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Playlist> =
        try {
            val offset = params.key ?: INITIAL_OFFSET
            val page = remoteSource.getPlaylistsForCategory(
                page = offset,
                pageSize = params.loadSize,
                isFeatured = featured
            )
            // isCourse != true keeps items whose flag is false or null; only a flag of true drops
            // an item.
            val playlists = page.mapNotNull { it.takeIf { it.isCourse != true }?.toSinglePlaylist(isFavorite) }
            // nextKey checks the raw page, not the filtered list, so a page made up entirely of
            // courses still lets paging go on; offset 0 with loadSize 20 gives nextKey 20.
            LoadResult.Page(
                data = playlists,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (page.isNotEmpty()) offset + params.loadSize else null
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
