/*
 * Fetches text notes for one chapter of a Bible version from the journal repository.
 */
package com.briralin.domain.usecase.journal

import com.briralin.domain.repo.journal.JournalRepository
import com.briralin.model.note.Note

class GetTextNotesForChapter(
    private val journalRepository: JournalRepository
) {
    /**
     * Both arguments are non-null and are passed in this order, version first.
     */
    suspend operator fun invoke(bibleVersion: String, chapter: String): List<Note> =
        journalRepository.getTextNotesForChapter(bibleVersion, chapter)
}
