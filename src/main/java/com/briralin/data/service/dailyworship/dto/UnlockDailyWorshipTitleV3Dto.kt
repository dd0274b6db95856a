/*
 * Carries three required strings read from the JSON keys _id, name and date; date stays unparsed
 * text.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockDailyWorshipTitleV3Dto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "date")
    val date: String
)
