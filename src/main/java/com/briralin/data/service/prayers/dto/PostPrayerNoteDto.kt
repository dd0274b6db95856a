/*
 * Wraps one PrayerNoteDto, read and written under the JSON key note.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostPrayerNoteDto(

	@Json(name = "note")
	val prayerNote: PrayerNoteDto,


	)
