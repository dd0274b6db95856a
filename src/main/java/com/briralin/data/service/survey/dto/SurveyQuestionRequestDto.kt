/*
 * Request body that pairs a question id, sent as "_id", with the answers chosen for it.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyQuestionRequestDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "answers")
    val answers: List<SurveyAnswerRequestDto>,
)
