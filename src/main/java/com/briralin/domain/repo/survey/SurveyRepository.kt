/*
 * Wraps the survey remote source so callers deal only in domain models. Requests are mapped with
 * toDto and replies with toModel, and no state is kept between calls.
 */
package com.briralin.domain.repo.survey

import com.briralin.data.datasource.survey.SurveyRemoteSource
import com.briralin.domain.model.survey.CompletedSurveyResponse
import com.briralin.domain.model.survey.Survey
import com.briralin.domain.model.survey.SurveyRequest
import com.briralin.domain.model.survey.toDto
import com.briralin.domain.model.survey.toModel

class SurveyRepository(
    private val remoteSource: SurveyRemoteSource,
) {
    /**
     * The type string is passed through unchanged; only the reply is converted.
     */
    suspend fun getSurvey(type: String): Survey =
        remoteSource.getSurvey(type).toModel()

    /**
     * The request is converted before it is sent, and any exception from the remote source reaches
     * the caller.
     */
    suspend fun postSurveyQuestions(surveyRequest: SurveyRequest): CompletedSurveyResponse =
        remoteSource.postSurveyQuestions(surveyRequest.toDto()).toModel()
}
