/*
 * The one text field sent when creating or updating a prayer note.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrayerNoteDto(
    @Json(name= "content") val content: String,
)
