package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *   @updatePrivatePrayer Dto
 *   @param title: new title
 *   @param duration: new duration
 *   @param prayerNotes: new prayer notes
 **/
@JsonClass(generateAdapter = true)
data class UpdatePrivatePrayerDto(

    @Json(name = "title")
    val title: String?,

    @Json(name = "duration")
    val duration: Int?,

    @Json(name = "prayerNotes")
    val prayerNotes: List<String>?,

)
