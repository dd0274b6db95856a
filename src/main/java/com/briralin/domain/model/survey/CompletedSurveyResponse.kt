/*
 * Domain form of a completed-survey reply; toModel copies userId, userPersona and surveyId from
 * the DTO field for field.
 */
package com.briralin.domain.model.survey

import com.briralin.data.service.survey.dto.CompletedSurveyResponseDto

data class CompletedSurveyResponse(
    val userId: String,
    val userPersona: String,
    val surveyId: String
)

fun CompletedSurveyResponseDto.toModel() = CompletedSurveyResponse(
    userId = this.userId,
    userPersona = this.userPersona,
    surveyId = this.surveyId
)
