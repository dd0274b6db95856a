/*
 * Fetches quote notes for one Bible version through a single repository call.
 */
package com.briralin.domain.usecase.journal

import com.briralin.domain.repo.journal.JournalRepository
import com.briralin.model.note.Note

class GetQuotesForBibleVersion(
    private val journalRepository: JournalRepository
) {
    /**
     * The nullable version is forwarded exactly as the caller gave it.
     */
    suspend operator fun invoke(bibleVersion: String?): List<Note> =
        journalRepository.getQuotesForBibleVersion(bibleVersion)
}
