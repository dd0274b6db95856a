/*
 * Holds a note shared by a user, read from JSON with keys such as "$og_title" and
 * "$og_description", and passable between Android components as a Parcelable.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SharedNote (
  @Json(name = "userID") val userId: String,
  @Json(name = "\$og_title") val title: String?,
  @Json(name = "\$og_description") val description: String?,
  @Json(name = "username") val sharerName: String,
  @Json(name = "verseNote") val verseNote: SharedVerseNote
) : Parcelable
