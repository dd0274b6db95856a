package com.briralin.domain.mapper

import com.briralin.data.service.notes.dto.NoteCountDto
import com.briralin.data.service.notes.dto.NotesCountDto
import com.briralin.domain.model.notes.NoteCount
import com.briralin.domain.model.notes.NotesCount

/**
 * Text and favorite counts are mapped as separate lists, each keeping its order.
 */
fun NotesCountDto.convertToModel(): NotesCount {
    return NotesCount(
        textNotesCount = textNotesCount.map { it.convertToModel() },
        favoriteNotesCount = favoriteNotesCount.map { it.convertToModel() }
    )
}

/**
 * The DTO's id is exposed as bookId.
 */
fun NoteCountDto.convertToModel(): NoteCount {
    return NoteCount(
        bookId = id,
        count = count
    )
}
