/*
 * Submits answered survey questions by bundling the survey id and the question list into one
 * SurveyRequest, which the repository posts.
 */
package com.briralin.domain.usecase.survey

import com.briralin.domain.model.survey.CompletedSurveyResponse
import com.briralin.domain.model.survey.SurveyQuestion
import com.briralin.domain.model.survey.SurveyRequest
import com.briralin.domain.repo.survey.SurveyRepository

class PostSurveyQuestions(
    private val repository: SurveyRepository
) {
    suspend operator fun invoke(surveyId: String, questions: List<SurveyQuestion>): CompletedSurveyResponse {
        // The question list goes through as given, so an empty list still produces a request.
        return repository.postSurveyQuestions(
            surveyRequest = SurveyRequest(
                id = surveyId,
                questions = questions
            )
        )
    }
}
