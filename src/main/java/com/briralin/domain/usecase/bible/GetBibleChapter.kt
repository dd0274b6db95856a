/*
 * Loads one chapter from the repository, given either a dotted id or separate book and chapter
 * ids.
 */
package com.briralin.domain.usecase.bible

import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.model.bible.BibleChapter

class GetBibleChapter(
    private val bibleRepository: BibleRepository,
) {

    suspend operator fun invoke(id: String, version: String): BibleChapter? {
        // For "GEN.1.5" the book is "GEN" and the chapter "GEN.1"; any parts after the second are
        // ignored, and an id without a dot returns null.
        val split = id.split(".")
        if (split.size < 2) {
            return null
        }
        return invoke(split[0], "${split[0]}.${split[1]}", version)
    }

    suspend operator fun invoke(
        bookId: String,
        chapterId: String,
        version: String
    ): BibleChapter? {
        return bibleRepository.getBibleChapter(version, bookId, chapterId)
    }
}
