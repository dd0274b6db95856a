/*
 * Declares Retrofit endpoints for challenge data; each call suspends until the response body is
 * parsed into its wrapper DTO.
 */
package com.briralin.data.service.challenges

import com.briralin.data.service.challenges.dto.ChallengeProgressWrapperDto
import com.briralin.data.service.challenges.dto.MyJourneyChallengesWrapperDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ChallengesService {

    /**
     * Retrofit omits a query parameter whose value is null, so dwDate and source may be left out
     * of the request.
     */
    @GET("api/v2/challenges/level-progress")
    suspend fun getChallengeProgress(
        @Query("triggerPoint") triggerPoint: String,
        @Query("localDate") localDate: String,
        @Query("dwDate") dwDate: String?,
        @Query("source") source: String?
    ): ChallengeProgressWrapperDto

    @GET("api/v2/challenges/overlay")
    suspend fun getChallengeProgressForOverlay(
        @Query("localDate") localDate: String
    ): ChallengeProgressWrapperDto

    @GET("api/v2/challenges/badge-collections")
    suspend fun getMyJourneyChallenges(): MyJourneyChallengesWrapperDto
}
