/*
 * Loads a prayer's notes for Paging 3, using item offsets as keys. load fetches from the offset in
 * the key, and getRefreshKey turns the anchor page back into its start offset. prayerId may be
 * null and is passed to the remote source as is.
 */
package com.briralin.domain.repo.prayers.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.domain.mapper.toModel
import com.briralin.model.prayers.PrayerNote

class PrayerNotesPagingSource(
    private val remoteSource: PrayersRemoteSource,
    private val prayerId: String?
) : PagingSource<Int, PrayerNote>() {

    override fun getRefreshKey(state: PagingState<Int, PrayerNote>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, a page starting at offset 50 has prevKey 0, and 0 + 50 gives 50. The
            // first page has no prevKey, so its nextKey 50 minus 50 gives 0. This only works when
            // pages were loaded with loadSize equal to pageSize.
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: anchorPage?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PrayerNote> {
        return try {
            val page = params.key ?: INITIAL_PAGE_KEY
            // One extra item is requested to find out whether a next page exists
            val pageRes =
                remoteSource.getPrayerNotes(
                    prayerId,
                    page,
                    params.loadSize + 1
                )
            val pageRows = pageRes.toModel()

            // With loadSize 50 at offset 0, 51 returned rows give a 50-row page with nextKey 50.
            // If 30 rows come back, all are kept and nextKey is null, which ends the list.
            LoadResult.Page(
                data = if (pageRows.size > params.loadSize) {
                    pageRows.take(params.loadSize)
                } else {
                    pageRows
                },
                prevKey = if (page == INITIAL_PAGE_KEY) null else page - params.loadSize,
                nextKey = if (pageRows.size > params.loadSize) page + params.loadSize else null
            )
        } catch (e: Exception) {
            // Any failure in the remote call or in mapping becomes an error result, which Paging
            // reports as a load state instead of throwing.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        const val PAGE_SIZE = 50
    }
}
