/*
 * Keeps per-id counts in two separate lists, one for text notes and one for favorite notes.
 */
package com.briralin.domain.model.notes

data class NotesCount(val textNotes: List<NoteCount>, val favoriteNotes: List<NoteCount>)
