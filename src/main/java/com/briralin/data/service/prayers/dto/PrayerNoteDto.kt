/*
 * A note with a required id read from _id, required content, and an optional integer isChecked.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerNoteDto(

	@Json(name = "_id")
	val id: String,
	@Json(name = "content")
	val content: String,
	@Json(name = "isChecked")
	val isChecked: Int?

)
