/*
 * A Parcelable quote record read from JSON, where _id maps to id. id and type must be present and
 * non-null, while reference and text may be null.
 */
package com.briralin.model.note

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SharedNoteQuote(
    @Json(name = "_id") val id: String,
    @Json(name = "reference") val reference: String?,
    @Json(name = "type") val type: String,
    @Json(name = "text") val text: String?
) : Parcelable
