/*
 * Pages a prayer's member list from the remote source, using item offsets as keys. Each request
 * fetches one extra row, which is dropped from the shown data. That row proves another page
 * exists, so the list ends as soon as a short page arrives, with no extra empty request.
 * Exceptions are returned as load errors.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.domain.mapper.toSharedPrayerMember
import com.briralin.model.prayers.SharedPrayerMember

class PrayerUsersPagingSource(
    private val prayerId: String,
    private val remoteSource: PrayersRemoteSource,
) : PagingSource<Int, SharedPrayerMember>() {
    /**
     * The restart key is the nearest page's prevKey plus pageSize, or failing that its nextKey
     * minus pageSize.
     */
    override fun getRefreshKey(state: PagingState<Int, SharedPrayerMember>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SharedPrayerMember> =
        try {
            val page = params.key ?: INITIAL_PAGE_KEY
            // read 1 more item so if limit was reached, we can set nextKey to page + loadSize
            val prayerUsers = remoteSource.getSharedPrayerUsers(
                prayerId = prayerId,
                page = page,
                pageSize = params.loadSize + 1,
            )
            val sharedPrayerMember = prayerUsers.toSharedPrayerMember()

            LoadResult.Page(
                data = if (sharedPrayerMember.size > params.loadSize) sharedPrayerMember.take(params.loadSize) else sharedPrayerMember,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (sharedPrayerMember.size > params.loadSize) page + params.loadSize else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        const val PAGE_SIZE = 50
    }
}
