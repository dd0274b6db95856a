/*
 * Carries one survey answer: a numeric textKey, its text, and an id read from the "_id" key.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SurveyAnswerDto(
    @Json(name = "textKey")
    val textKey: Int,
    @Json(name = "_id")
    val id: String,
    @Json(name = "text")
    val text: String,
)
