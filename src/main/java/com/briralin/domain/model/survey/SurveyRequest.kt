/*
 * Outgoing survey submission; toDto converts each question, and through it each answer, to request
 * DTOs.
 */
package com.briralin.domain.model.survey

import com.briralin.data.service.survey.dto.SurveyRequestDto

data class SurveyRequest(
    val id: String,
    val questions: List<SurveyQuestion>
)

fun SurveyRequest.toDto() = SurveyRequestDto(
    surveyId = id,
    questions = questions.map { it.toDto() }
)
