/*
 * Wraps the search repository as a callable use case, passing the version, query text and tag
 * filters straight through and returning the repository's paged result stream unchanged.
 */
package com.briralin.domain.usecase.bible

import androidx.paging.PagingData
import com.briralin.domain.model.bible.BibleSearchDisplayItem
import com.briralin.domain.repo.bible.BibleSearchRepository
import kotlinx.coroutines.flow.Flow

class BibleSearch(
    private val bibleSearchRepository: BibleSearchRepository,
) {
    operator fun invoke(
        bibleVersion: String,
        query: String,
        searchTags: List<String>
    ): Flow<PagingData<BibleSearchDisplayItem>> {
        return bibleSearchRepository.search(
            bibleVersion,
            query,
            searchTags
        )
    }
}
