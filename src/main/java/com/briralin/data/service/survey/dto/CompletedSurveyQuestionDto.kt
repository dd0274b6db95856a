/*
 * Holds one answered question: the "_id" key maps to id, alongside its answer strings.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompletedSurveyQuestionDto(
    @Json(name = "_id")
    val id: String,

    @Json(name = "answers")
    val answers: List<String>
)
