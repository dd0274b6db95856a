/*
 * Fetches the search tags available for one version from the search repository, returning whatever
 * list or null it gives.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.repo.bible.BibleSearchRepository

class GetBibleTags(
    private val bibleSearchRepository: BibleSearchRepository,
) {

    suspend operator fun invoke(
        bibleVersion: String,
    ): List<String>? {
        return bibleSearchRepository.getTags(
            bibleVersion
        )
    }
}
