/*
 * Domain survey built from its response DTO, with each question converted through SurveyQuestion's
 * toModel.
 */
package com.briralin.domain.model.survey

import com.briralin.data.service.survey.dto.SurveyResponseDto

data class Survey(
    val id: String,
    val questions: List<SurveyQuestion>?
)

fun SurveyResponseDto.toModel() = Survey(
    id = this.id,
    questions = this.questions.map { it.toModel() }
)
