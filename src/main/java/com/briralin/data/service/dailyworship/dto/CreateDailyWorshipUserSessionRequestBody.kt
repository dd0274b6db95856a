/*
 * Request body whose language code is sent under the JSON key lang.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDailyWorshipUserSessionRequestBody(
    @Json(name = "date") val date: String,
    @Json(name = "lang") val languageCode: String,
)
