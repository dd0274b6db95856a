/*
 * One passage: a required start verse ID and an optional end verse ID that defaults to null when
 * omitted.
 */
package com.briralin.data.service.dailyworship.dto.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleJourneyHabitPassageDto(
    @Json(name = "startVerseId") val startVerseId: String,
    @Json(name = "endVerseId") val endVerseId: String? = null,
)
