package com.briralin.domain.repo.favorites

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.favorites.FavoritesRemoteSource
import com.briralin.data.datasource.favorites.GetFavoritesRequestKey
import com.briralin.domain.mapper.favorites.toUserFavorites
import com.briralin.domain.model.favorites.UserFavorite

class UserFavoritePagingSource(
    private val type: String,
    private val remoteSource: FavoritesRemoteSource
) :
    PagingSource<Int, UserFavorite>() {
    override fun getRefreshKey(state: PagingState<Int, UserFavorite>): Int? {
        // Recovers the offset of the page nearest the anchor, using the neighbour key plus or
        // minus pageSize, so a refresh reloads around what is visible.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(
                state.config.pageSize
            ) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserFavorite> {
        val offset = params.key ?: INITIAL_OFFSET
        return try {

            val request = GetFavoritesRequestKey(type, params.loadSize, offset)

            val collection = remoteSource.getFavorites(request)

            val pagingDomainEntities = collection.toUserFavorites()

            LoadResult.Page(
                data = pagingDomainEntities,
                prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                nextKey = if (collection.favorites.isNotEmpty())
                    offset + params.loadSize else null
            )
        } catch (e: Exception) {
            // A failed request or mapping becomes an error state that paging reports, instead of
            // an exception escaping load.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_OFFSET = 0
    }
}
