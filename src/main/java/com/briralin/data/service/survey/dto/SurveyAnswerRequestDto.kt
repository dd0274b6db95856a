/*
 * Holds the answer sent in a request: its "_id" as id, plus its text.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyAnswerRequestDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "text")
    val text: String
)
