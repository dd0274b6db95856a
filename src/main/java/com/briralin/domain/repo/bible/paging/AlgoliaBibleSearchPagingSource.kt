/*
 * Loads pages of Bible search results from a remote Algolia source for a fixed version, query and
 * tag list, keyed by zero-based page number. Each load maps the remote results to display items,
 * and only the first page gets a leading stats item with the total count. An empty query with no
 * tags gives an empty page without any search. Paging ends at the first empty page, and any
 * exception becomes an error result.
 */
package com.briralin.domain.repo.bible.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.bible.AlgoliaBibleSearchRemoteSource
import com.briralin.domain.mapper.toBibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.model.bible.BibleSearchStats

/**
 * [PagingSource] for Bible search via Algolia.
 */
class AlgoliaBibleSearchPagingSource(
    private val bibleVersion: String,
    private val query: String,
    private val searchTags: List<String>,
    private val remoteSource: AlgoliaBibleSearchRemoteSource,
) : PagingSource<Int, BibleSearchDisplayItem>() {

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        private const val NO_RESULTS = 0
    }

    /**
     * Restarts at the page holding the anchor: for an anchor in a page with prevKey 2 this gives
     * 3, and for the first page (prevKey null, nextKey 1) it gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BibleSearchDisplayItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BibleSearchDisplayItem> {

        val page = params.key ?: INITIAL_PAGE_KEY

        return try {
            // Empty query and no tags: return no results without searching.
            val responseItems: List<BibleSearchDisplayItem> = if (query.isEmpty() && searchTags.isEmpty()) {
                emptyList()
            } else {
                val (totalResults, results) = remoteSource.search(
                    bibleVersion = bibleVersion,
                    queryText = query,
                    searchTags = searchTags,
                    pageNumber = page,
                    pageSize = params.loadSize,
                )
                buildList {
                    // The stats item is extra, so page 0 can hold one more item than loadSize; a
                    // zero total adds no stats item.
                    if (page == INITIAL_PAGE_KEY && totalResults != NO_RESULTS) {
                        add(0, BibleSearchStats(totalResults))
                    }
                    addAll(results.map { it.toBibleSearch() })
                }
            }

            // With a query, a page empty of results ends paging through a null nextKey.
            LoadResult.Page(
                data = responseItems,
                prevKey = if (page == INITIAL_PAGE_KEY) null else page.minus(1),
                nextKey = if (responseItems.isEmpty()) null else page.plus(1),
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
