/*
 * Converts both per-id count lists of a notes-count DTO, text notes and favorite notes, into
 * NoteCount lists. Each element goes through the NoteCountDto converter, and order and size are
 * kept.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.notes.dto.NoteCountDto
import com.briralin.data.service.notes.dto.NotesCountDto
import com.briralin.domain.model.notes.NoteCount
import com.briralin.domain.model.notes.NotesCount

fun NotesCountDto.convertToModel(): NotesCount {
    return NotesCount(
        textNotes = textNotesCount.map { it.convertToModel() },
        favoriteNotes = favoriteNotesCount.map { it.convertToModel() }
    )
}

fun NoteCountDto.convertToModel(): NoteCount {
    return NoteCount(
        id = id,
        count = count
    )
}
