/*
 * Holds a required note type and optional Bible version, book, chapter, verse and note, each null
 * by default, and can be parcelled or read and written as JSON.
 */
package com.briralin.model.arguments.note

import android.os.Parcelable
import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.Note
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddNoteArguments(
    val noteType: String,
    val bibleVersion: String? = null,
    val bibleBook: String? = null,
    val bibleChapter: String? = null,
    val bibleVerse: BibleVerse? = null,
    val note: Note? = null
) : NoteArguments(), Parcelable
