/*
 * Holds the response body whose single required field is the notesCount object.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesCountResponseDto(
    @Json(name = "notesCount") val noteCount: NotesCountDto,
)
