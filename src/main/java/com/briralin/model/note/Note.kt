/*
 * Immutable record of a note's identifiers, verse position, optional content and timestamps;
 * @Parcelize makes it parcelable, and Moshi reads and writes it through NoteJsonAdapter.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class Note(
    val id: String,
    val user: String,

    val type: String,
    val bibleVersion: String,
    val book: String?,
    val chapter: String?,
    val verse: String,

    val text: String?,
    val quote: Quote?,

    val favoriteTs: String?,
    val createdTs: OffsetDateTime,
    val updatedTs: OffsetDateTime
) : Parcelable
