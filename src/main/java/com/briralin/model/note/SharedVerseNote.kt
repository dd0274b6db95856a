/*
 * A Parcelable pairing of a required note with an optional Bible verse, read from and written to
 * JSON under the keys bibleVerse and note.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SharedVerseNote(
    @Json(name = "bibleVerse") val bibleVerse: SharedBibleVerse?,
    @Json(name = "note") val note: SharedNoteContent
) : Parcelable
