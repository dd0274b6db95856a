/*
 * Holds a survey id and its list of question entries, read from and written to JSON under the same
 * names.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyRequestDto(
    @Json(name = "surveyId")
    val surveyId: String,
    @Json(name ="questions")
    val questions: List<SurveyQuestionRequestDto>

){
}
