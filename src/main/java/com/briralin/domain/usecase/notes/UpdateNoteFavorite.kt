/*
 * Changes only the favorite flag of an existing note, using a named argument so the repository's
 * positional text parameter is skipped.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class UpdateNoteFavorite(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        id: String,
        isFavorite: Boolean,
    ): Note {
        return notesRepository.updateNote(id, isFavorite = isFavorite)
    }
}
