/*
 * Pairs an identifier from JSON key "_id" with a required integer count.
 */
package com.briralin.data.service.notes.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteCountDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "count")
    val count: Int
)
