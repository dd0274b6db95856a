/*
 * Passes a book id and chapter number straight to the repository and returns the chapter metadata
 * it gives, unchanged.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible.BibleChapterMetadata
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetBibleChapterMetadata(private val repository: BibleHubRepository) {
    suspend operator fun invoke(
        bookId: String,
        chapterNumber: Int
    ): BibleChapterMetadata {
        return repository.getBibleChapterMetadata(bookId, chapterNumber)
    }
}
