/*
 * Fetches the verses of one book between a start and an end verse id by forwarding all four
 * values, in order, to the repository; null comes back unchanged.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.model.bible.BibleVerse

class GetVersesFromInterval(
    private val repository: BibleRepository,
) {

    suspend operator fun invoke(
        bibleVersionName: String,
        bookId: String,
        verseStart: String,
        verseEnd: String,
    ): List<BibleVerse>? {
        return repository.getVersesFromInterval(
            bibleVersionName,
            bookId,
            verseStart,
            verseEnd
        )
    }
}
