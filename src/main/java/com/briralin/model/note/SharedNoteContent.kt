/*
 * Describes a shared note's content with Moshi JSON mapping, where "_id" becomes id, and
 * Parcelable support. Only id, bibleVersion and type are non-null, so JSON lacking any of them
 * fails to parse; timestamps are read as Float.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SharedNoteContent(
  @Json(name = "_id") val id: String,
  @Json(name = "bibleVersion") val bibleVersion: String,
  @Json(name = "book") val book: String?,
  @Json(name = "chapter") val chapter: String?,
  @Json(name = "favoriteTs") val favoriteTs: Float?,
  @Json(name = "type") val type: String,
  @Json(name = "updatedTs") val updatedTs: Float?,
  @Json(name = "verse") val verse: String?,
  @Json(name = "text") val text: String?,
  @Json(name = "quote") val quote: SharedNoteQuote?
) : Parcelable
