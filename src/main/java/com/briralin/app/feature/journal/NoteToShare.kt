/*
 * Pairs a note with a Bible verse that may be absent, as one value.
 */
package com.briralin.app.feature.journal

import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.Note

@StabilityInferred(parameters = 0)
data class NoteToShare(
    val note: Note,
    val bibleVerse: BibleVerse?,
)
