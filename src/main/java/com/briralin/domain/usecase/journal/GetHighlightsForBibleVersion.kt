/*
 * Fetches highlight notes for one Bible version in a single call to the journal repository.
 */
package com.briralin.domain.usecase.journal

import com.briralin.domain.repo.journal.JournalRepository
import com.briralin.model.note.Note

class GetHighlightsForBibleVersion(
    private val journalRepository: JournalRepository
) {
    /**
     * A null version reaches the repository unchanged, with no default put in its place.
     */
    suspend operator fun invoke(bibleVersion: String?): List<Note> =
        journalRepository.getHighlightsForBibleVersion(bibleVersion)
}
