/*
 * Answer model with converters both ways: response DTOs become SurveyAnswer, and SurveyAnswer
 * becomes the request DTO, keeping id and text.
 */
package com.briralin.domain.model.survey

import com.briralin.data.service.survey.dto.SurveyAnswerDto
import com.briralin.data.service.survey.dto.SurveyAnswerRequestDto

data class SurveyAnswer(
    val id: String,
    val text: String
)

fun SurveyAnswerDto.toModel() = SurveyAnswer(
    id = id,
    text = text,
)

fun SurveyAnswer.toDto() = SurveyAnswerRequestDto(
    id = id,
    text = text,
)
