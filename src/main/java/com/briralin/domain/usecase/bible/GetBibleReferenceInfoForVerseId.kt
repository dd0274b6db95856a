/*
 * Looks up reference info for a single verse or a verse range by passing both ids to the book
 * repository; leaving out the end id sends null.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.repo.bible.BibleBookRepository

class GetBibleReferenceInfoForVerseId(
    private val repository: BibleBookRepository,
) {

    operator fun invoke(
        startVerseId: String,
        endVerseId: String? = null
    ): BibleReferenceInfo? {
        return repository.getBibleReferenceInfoForVerseId(
            startVerseId,
            endVerseId
        )
    }
}
