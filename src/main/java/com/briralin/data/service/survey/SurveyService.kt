/*
 * Declares Retrofit endpoints for the personalisation survey. The first fetches a survey, with its
 * type as a path segment. The second posts answers and gets back the completed survey record. Both
 * must be called from a coroutine.
 */
package com.briralin.data.service.survey

import com.briralin.data.service.survey.dto.CompletedSurveyResponseDto
import com.briralin.data.service.survey.dto.SurveyRequestDto
import com.briralin.data.service.survey.dto.SurveyResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyService {
    @GET("/api/v2/personalisation/survey/{type}")
    suspend fun getSurvey(@Path("type") type: String) : SurveyResponseDto

    @POST("/api/v2/personalisation/survey")
    suspend fun postSurvey(@Body surveyRequestDto: SurveyRequestDto): CompletedSurveyResponseDto
}
