/*
 * Replaces the text of an existing note, passing the text as the repository's second positional
 * parameter and returning the updated note.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class UpdateNoteText(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        id: String,
        text: String,
    ): Note {
        return notesRepository.updateNote(id, text)
    }
}
