/*
 * Passes text searches straight to BibleSearchEngine with page number and size. Unlike the Algolia
 * source, it takes no Bible version or tag filters.
 */
package com.briralin.data.datasource.bible

import com.briralin.multiplatform.biblesearch.BibleSearchEngine
import com.briralin.multiplatform.biblesearch.BibleSearchResults

class BibleSearchRemoteSource(private val bibleSearchEngine: BibleSearchEngine) {

    suspend fun search(
        queryText: String,
        pageNumber: Int,
        pageSize: Int,
    ): BibleSearchResults =
        bibleSearchEngine.search(
            queryText,
            pageNumber,
            pageSize,
        )
}
