/*
 * Fetches a survey by id and posts completed answers through SurveyService. Each call runs inside
 * withContextAndException with Dispatchers.IO, and the service DTO is returned as is.
 */
package com.briralin.data.datasource.survey

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.survey.SurveyService
import com.briralin.data.service.survey.dto.CompletedSurveyResponseDto
import com.briralin.data.service.survey.dto.SurveyRequestDto
import com.briralin.data.service.survey.dto.SurveyResponseDto
import kotlinx.coroutines.Dispatchers

class SurveyRemoteSource constructor(
    private val surveyService: SurveyService,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * surveyId is passed straight to the service, so empty or unknown ids are left for it to
     * handle.
     */
    suspend fun getSurvey(
        surveyId: String
    ): SurveyResponseDto {
        return withContextAndException(Dispatchers.IO) {
            surveyService.getSurvey(surveyId)
        }
    }

    /**
     * Delegates to postSurvey and returns a completed-survey DTO, not a SurveyResponseDto.
     */
    suspend fun postSurveyQuestions(
        surveyRequestDto: SurveyRequestDto
    ): CompletedSurveyResponseDto {
        return withContextAndException(Dispatchers.IO) {
            surveyService.postSurvey(surveyRequestDto)
        }
    }
}
