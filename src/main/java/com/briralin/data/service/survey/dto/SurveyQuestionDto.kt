/*
 * Describes one survey question as JSON: its id from "_id", text keys, answer bounds, answers,
 * ordering, "__v", and timestamps. Only text may be null.
 */
package com.briralin.data.service.survey.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * text defaults to null when its key is absent, while subText and the other properties have no
 * defaults.
 */
@JsonClass(generateAdapter = true)
class SurveyQuestionDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "textKey")
    val textKey: Int,
    @Json(name = "subTextKey")
    val subTextKey: Int,
    @Json(name = "minAnswers")
    val minAnswers: Int,
    @Json(name = "maxAnswers")
    val maxAnswers: Int,
    @Json(name = "answers")
    val answers: List<SurveyAnswerDto>,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "subText")
    val subText: String,
    @Json(name = "answersOrder")
    val answersOrder: String,
    @Json(name = "__v")
    val v: Int,
    @Json(name = "createdTs")
    val createdTs: String,
    @Json(name = "updatedTs")
    val updatedTs: String,
)
