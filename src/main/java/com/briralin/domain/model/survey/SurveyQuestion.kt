/*
 * Question model converted from response DTOs, where text and subText become title and subtitle,
 * and converted back to request DTOs.
 */
package com.briralin.domain.model.survey

import com.briralin.data.service.survey.dto.SurveyQuestionDto
import com.briralin.data.service.survey.dto.SurveyQuestionRequestDto

data class SurveyQuestion(
    val id: String,
    val answers: List<SurveyAnswer>,
    val title: String? = null,
    val subtitle: String? = null
)

fun SurveyQuestionDto.toModel() = SurveyQuestion(
    id = this.id,
    answers = this.answers.map { it.toModel() },
    title = this.text,
    subtitle = this.subText
)

/**
 * Title and subtitle are dropped here, so the request carries only the id and the converted
 * answers.
 */
fun SurveyQuestion.toDto() = SurveyQuestionRequestDto(
    id = this.id,
    answers = this.answers.map { it.toDto() }
)
