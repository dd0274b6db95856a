/*
 * Holds a list of PrayerNoteDto read from and written to the JSON key notes.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerNotesDto(

	@Json(name = "notes")
	val notes: List<PrayerNoteDto>,


	)
