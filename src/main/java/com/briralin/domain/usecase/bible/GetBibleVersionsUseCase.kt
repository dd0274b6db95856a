/*
 * Returns the repository's version list directly, as a plain non-suspending call.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.model.bible.BibleVersion
import com.briralin.domain.repo.bible.BibleRepository

class GetBibleVersionsUseCase(
    private val bibleRepository: BibleRepository,
) {

    operator fun invoke(): List<BibleVersion> {
        return bibleRepository.getBibleVersions()
    }
}
