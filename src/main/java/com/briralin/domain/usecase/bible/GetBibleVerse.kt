/*
 * Fetches one verse through the repository, mapping the positional version, book, chapter and
 * verse ids onto named arguments.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.model.bible.BibleVerse

class GetBibleVerse(
    private val bibleRepository: BibleRepository,
) {

    suspend operator fun invoke(
        version: String,
        bookId: String,
        chapterId: String,
        verseId: String
    ): BibleVerse? {
        // Named arguments keep the four string ids from being swapped by position.
        return bibleRepository.getVerse(
            bibleVersionName = version,
            bookId = bookId,
            chapterId = chapterId,
            verse = verseId
        )
    }
}
