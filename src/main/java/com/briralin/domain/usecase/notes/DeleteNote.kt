/*
 * Removes the note with the given id by delegating to the notes repository.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.repo.notes.NotesRepository

class DeleteNote(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(id: String) {
        notesRepository.removeNote(id)
    }
}
