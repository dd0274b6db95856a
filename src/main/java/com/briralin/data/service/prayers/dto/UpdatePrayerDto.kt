package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *   @updatePrayerDto
 *   @param fellowship: new fellowship fellowship list
 *   @param users: new users fellowship list
 *   @param phones: new phones list
 **/
@JsonClass(generateAdapter = true)
data class UpdatePrayerDto(

    @Json(name = "fellowship")
    val fellowship: List<String>? = null,

    @Json(name = "users")
    val users: List<String>? = null,

    @Json(name = "phones")
    val phones: List<String>? = null,

    @Json(name = "allFellowship")
    val allFellowship: Boolean? = null,

    @Json(name = "ignoreFellowship")
    val ignoreFellowship: List<String>? = null

)
