/*
 * Holds the completed survey record returned by postSurvey. Every field is required and non-null.
 * createdTs and updatedAt stay as raw strings and are not parsed into dates here.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedSurveyResponseDto(
    @Json(name = "_id")
    val id: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "userPersona")
    val userPersona: String,

    @Json(name = "surveyId")
    val surveyId: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "questions")
    val questions: List<CompletedSurveyQuestionDto>,

    @Json(name = "createdTs")
    val createdTs: String,

    @Json(name = "updatedAt")
    val updatedAt: String
)
