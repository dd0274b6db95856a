/*
 * Pages search results for one Bible version and query, keyed by zero-based page number, and runs
 * each load on Dispatchers.Default. The first page sets up the shared search engine: it
 * initializes it with a loader that reads the version's JSON by resource id, then loads it if
 * another version is loaded. Later pages require that the engine still holds the same version.
 * Results come from the remote source, with a stats item on page 0 only. Failures other than
 * cancellation are logged to Embrace, and every failure is returned as an error result.
 */
package com.briralin.domain.repo.bible.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.briralin.data.datasource.bible.BibleSearchRemoteSource
import com.briralin.data.datasource.bible.BibleVersionObject
import com.briralin.domain.mapper.toBibleSearch
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.model.bible.BibleSearchStats
import com.briralin.domain.repo.bible.BibleProvider
import com.briralin.multiplatform.biblesearch.BibleSearchEngine
import com.briralin.util.extension.logException

import io.embrace.android.embracesdk.Embrace

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [PagingSource] for Bible search.
 * The search engine is initialized for the requested Bible version when the first page is loaded.
 */
class BibleSearchPagingSource(
    private val bibleVersion: String,
    private val query: String,
    private val remoteSource: BibleSearchRemoteSource,
    private val bibleSearchEngine: BibleSearchEngine,
    private val bibleProvider: BibleProvider
) : PagingSource<Int, BibleSearchDisplayItem>() {

    companion object {
        private const val INITIAL_PAGE_KEY = 0
        private const val NO_RESULTS = 0
    }

    /**
     * Maps the anchor's closest page back to its own key, for example prevKey 4 to 5, or nextKey 1
     * to 0 on the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BibleSearchDisplayItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BibleSearchDisplayItem> {
        val page = params.key ?: INITIAL_PAGE_KEY

        // An empty query touches neither the engine nor the remote source, and a null nextKey
        // stops paging at once.
        if (query.isEmpty()) {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = if (page == INITIAL_PAGE_KEY) null else page.minus(1),
                nextKey = null
            )
        }

        return withContext(Dispatchers.Default) {
            try {
                // Engine setup runs only for page 0, so a refresh from a later key relies on the
                // version check below.
                if (page == INITIAL_PAGE_KEY) {
                    val bibleVersionObject = BibleVersionObject.fromName(bibleVersion)
                    // A name with no matching version object skips setup, and the search runs
                    // against whatever the engine already holds.
                    if (bibleVersionObject != null) {
                        bibleSearchEngine.initialize(bibleVersion) {
                            bibleProvider.getBibleJson(bibleVersionObject.resourceId)
                        }
                        // Skipping load when the requested version is already loaded avoids
                        // reading the same Bible again on each new first page.
                        if (bibleSearchEngine.loadedVersion != bibleVersion) {
                            bibleSearchEngine.load()
                        }
                    }
                } else {
                    // A failed check throws IllegalStateException, which the catch below turns
                    // into an error page.
                    check(bibleSearchEngine.loadedVersion == bibleVersion) {
                        "Bible version changed during paging: expected $bibleVersion, but engine has ${bibleSearchEngine.loadedVersion}"
                    }
                }

                val searchResults = remoteSource.search(
                    queryText = query,
                    pageNumber = page,
                    pageSize = params.loadSize
                )

                val responseItems = buildList {
                    // Page 0 may hold loadSize results plus this stats item, and a zero total adds
                    // none.
                    if (page == INITIAL_PAGE_KEY && searchResults.totalResults != NO_RESULTS) {
                        add(0, BibleSearchStats(searchResults.totalResults))
                    }
                    addAll(searchResults.results.map { it.toBibleSearch() })
                }

                LoadResult.Page(
                    data = responseItems,
                    prevKey = if (page == INITIAL_PAGE_KEY) null else page.minus(1),
                    nextKey = if (responseItems.isEmpty()) null else page.plus(1)
                )
            } catch (e: Exception) {
                // Cancellation is not logged but is still returned as an error result.
                if (e !is CancellationException) {
                    Embrace.getInstance().logException(e, "BibleSearchPagingSource: load failed (page=$page, version=$bibleVersion, query=$query)")
                }
                LoadResult.Error(e)
            }
        }
    }
}
