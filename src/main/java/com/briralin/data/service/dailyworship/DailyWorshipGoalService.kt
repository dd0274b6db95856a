/*
 * Declares the suspending Retrofit calls for daily worship goals: listing goals for a local date,
 * creating the default week-one goal, and creating a goal from a supplied body.
 */
package com.briralin.data.service.dailyworship

import com.briralin.data.service.dailyworship.dto.goal.CreateDailyWorshipGoalRequestBody
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalDto
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalWrapperDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DailyWorshipGoalService {
    /**
     * include_inactive=false is fixed in the path, so each call adds only local_date and never
     * asks for inactive goals.
     */
    @GET("api/v3/daily-worship-goal?include_inactive=false")
    suspend fun getDailyWorshipGoals(
        @Query("local_date") localDate: String
    ): DailyWorshipGoalWrapperDto

    @POST("api/v3/daily-worship-goal/default")
    suspend fun createDefaultWeekOneGoal(
        @Query("local_date") localDate: String
    ): DailyWorshipGoalDto

    @POST("api/v3/daily-worship-goal")
    suspend fun createDailyWorshipGoal(
        @Body requestBody: CreateDailyWorshipGoalRequestBody
    ): DailyWorshipGoalDto
}
