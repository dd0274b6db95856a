/*
 * Runs paged full-text Bible searches on Algolia, one index per Bible version. search resolves the
 * version key to an index and builds a query from text, page, page size and ANDed tag filters. It
 * returns the total hit count together with the current page of hits, deserialized into
 * BibleSearchDto.
 */
package com.briralin.data.datasource.bible

import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.filters
import com.algolia.search.dsl.query
import com.algolia.search.helper.deserialize
import com.algolia.search.model.IndexName
import com.briralin.data.service.bible.dto.BibleSearchDto

class AlgoliaBibleSearchRemoteSource(private val clientSearch: ClientSearch) {
    /**
     * Matches on BibleVersionObject.name values, so callers must pass keys such as "KJV" or
     * "ESNVI". Any other string throws IllegalArgumentException before any network call is made.
     */
    private fun getIndexName(bibleVersion: String): IndexName =
        when (bibleVersion) {
            BibleVersionObject.KJV.name -> IndexName("bibleKJV")
            BibleVersionObject.ESV.name -> IndexName("bible")
            BibleVersionObject.NIV.name -> IndexName("bibleNIV")
            BibleVersionObject.NASB.name -> IndexName("bibleNASB")
            BibleVersionObject.NVIP.name -> IndexName("bibleNVIP")
            BibleVersionObject.ESNVI.name -> IndexName("bibleESNVI")

            else -> throw IllegalArgumentException("BibleVersion not handled")
        }

    suspend fun search(
        bibleVersion: String,
        queryText: String,
        searchTags: List<String>,
        pageNumber: Int,
        pageSize: Int,
    ): Pair<Int, List<BibleSearchDto>> {
        val index = clientSearch.initIndex(getIndexName(bibleVersion))
        val searchQuery =
            query {
                query = queryText
                page = pageNumber
                hitsPerPage = pageSize
                // Each tag becomes a tag filter joined by AND, so a hit must carry every tag in
                // searchTags.
                filters {
                    and {
                        searchTags.map { tag(it) }
                    }
                }
            }
        val response = index.search(searchQuery)
        // nbHits counts matches across all pages, while hits holds only the requested page.
        return Pair(response.nbHits, response.hits.deserialize(BibleSearchDto.serializer()))
    }
}
