/*
 * Builds paged Bible search results from one of two backends, the Algolia-based paging source or
 * an internal one that combines a remote source, a local search engine and a Bible provider.
 * search checks a feature flag and returns the matching Pager flow, while getTags fetches a
 * version's tags straight from the Bible service.
 */
package com.briralin.domain.repo.bible

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.core.experiment.feature_flags.RemoveAlgoliaFeatureFlag
import com.briralin.data.datasource.bible.AlgoliaBibleSearchRemoteSource
import com.briralin.data.datasource.bible.BibleSearchRemoteSource
import com.briralin.data.service.bible.BibleService
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.repo.bible.paging.AlgoliaBibleSearchPagingSource
import com.briralin.domain.repo.bible.paging.BibleSearchPagingSource
import com.briralin.multiplatform.biblesearch.BibleSearchEngine
import kotlinx.coroutines.flow.Flow

class BibleSearchRepository(
    private val bibleService: BibleService,
    private val algoliaRemoteSource: Lazy<AlgoliaBibleSearchRemoteSource>,
    private val remoteSource: BibleSearchRemoteSource,
    private val bibleSearchEngine: BibleSearchEngine,
    private val bibleProvider: BibleProvider,
) {
    /**
     * The lazy Algolia source is read inside the factory, so it is only resolved once this path
     * builds a paging source; Pager calls the factory again after each invalidation, giving a
     * fresh source with the same arguments.
     */
    private fun searchAlgolia(
        bibleVersion: String,
        query: String,
        searchTags: List<String>
    ) = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            AlgoliaBibleSearchPagingSource(
                bibleVersion,
                query,
                searchTags,
                algoliaRemoteSource.value,
            )
        }
    ).flow

    /**
     * Search tags are not passed to this path, so the internal search ignores them.
     */
    private fun searchInternal(
        bibleVersion: String,
        query: String
    ) = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            BibleSearchPagingSource(
                bibleVersion,
                query,
                remoteSource,
                bibleSearchEngine,
                bibleProvider,
            )
        }
    ).flow

    suspend fun getTags(bibleVersion: String) = bibleService.getTags(bibleVersion).tags

    /**
     * The flag is read on every call, so a flow already returned keeps the backend that was chosen
     * when it was created.
     */
    fun search(
        bibleVersion: String,
        query: String,
        searchTags: List<String>
    ): Flow<PagingData<BibleSearchDisplayItem>> = if (RemoveAlgoliaFeatureFlag.isAlgoliaRemoved()) {
        searchInternal(bibleVersion, query)
    } else {
        searchAlgolia(bibleVersion, query, searchTags)
    }

    companion object {
        /**
         * Both pagers use this size, and with placeholders off the list holds only items that have
         * loaded.
         */
        private const val PAGE_SIZE = 20
    }
}
