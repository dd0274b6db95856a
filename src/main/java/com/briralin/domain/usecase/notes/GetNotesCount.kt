/*
 * Fetches note counts for a Bible version, optionally narrowed to one book; a null book id is
 * passed straight to the repository.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.model.notes.NotesCount
import com.briralin.domain.repo.notes.NotesRepository

class GetNotesCount(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        bibleVersion: String,
        bibleBookId: String? = null,
    ): NotesCount {
        return notesRepository.getNotesCount(bibleVersion, bibleBookId)
    }
}
