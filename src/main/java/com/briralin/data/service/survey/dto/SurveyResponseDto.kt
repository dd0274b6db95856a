/*
 * Mirrors a survey JSON object field for field. The property id comes from the key _id, surveyid
 * comes from the separate key id, and version comes from __v.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyResponseDto(
    @Json(name ="_id")
    val id: String,
    @Json(name ="name")
    val name: String,
    @Json(name="type")
    val type: String,
    @Json(name="questionIds")
    val questionIds: List<String>,
    @Json(name="createdTs")
    val createdTs: String,
    @Json(name="updatedTs")
    val updatedTs: String,
    @Json(name="__v")
    val version: Int,
    @Json(name="questions")
    val questions: List<SurveyQuestionDto>,
    @Json(name="id")
    val surveyid: String

){
}
