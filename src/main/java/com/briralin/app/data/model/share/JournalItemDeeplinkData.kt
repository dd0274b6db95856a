/*
 * Pairs a note with its shared verse note as one DeeplinkData value.
 */
package com.briralin.app.data.model.share

import com.briralin.model.note.Note
import com.briralin.model.note.SharedVerseNote

data class JournalItemDeeplinkData(
    val note: Note,
    val verseNote: SharedVerseNote,
) : DeeplinkData
