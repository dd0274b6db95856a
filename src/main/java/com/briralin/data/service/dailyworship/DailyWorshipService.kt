/*
 * Declares the Retrofit endpoints for daily worship: content for a date and language, user
 * sessions that can be created, updated, deleted or listed as completed, and stats, widget, tree
 * levels and tree stats. Retrofit generates the implementation, and every method is a suspend
 * call. Dates and the language code go as plain strings in query parameters. Session creation
 * returns a Response wrapper, and the other methods yield the parsed body directly, so a
 * non-success status throws.
 */
package com.briralin.data.service.dailyworship

import com.briralin.data.service.dailyworship.dto.CreateDailyWorshipUserSessionRequestBody
import com.briralin.data.service.dailyworship.dto.DailyWorshipInfoWrapperV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipTreeStatsWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserSessionsWrapperDto
import com.briralin.data.service.dailyworship.dto.DailyWorshipUserStatsV3Dto
import com.briralin.data.service.dailyworship.dto.DailyWorshipWidgetDto
import com.briralin.data.service.dailyworship.dto.DevotionalV3Dto
import com.briralin.data.service.dailyworship.dto.OnboardingDailyWorshipWrapperDto
import com.briralin.data.service.dailyworship.dto.TreeLevelsDto
import com.briralin.data.service.dailyworship.dto.UnlockDailyWorshipTitleV3Dto
import com.briralin.data.service.dailyworship.dto.UpdateDailyWorshipUserSessionRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyWorshipService {
    @GET("api/v3/daily-worship/daily-worship-info")
    suspend fun getDailyWorshipInfo(
        @Query("date") date: String,
        @Query("lang") languageCode: String
    ): DailyWorshipInfoWrapperV3Dto

    @GET("api/v3/daily-worship/onboarding")
    suspend fun getOnboardingDailyWorship(
        @Query("lang") languageCode: String
    ): OnboardingDailyWorshipWrapperDto

    /**
     * Wrapping the result in Response lets the caller read the HTTP status and error body instead
     * of getting an exception on a non-success code.
     */
    @POST("api/v3/daily-worship-user-session")
    suspend fun createDailyWorshipUserSession(
        @Body requestBody: CreateDailyWorshipUserSessionRequestBody
    ): Response<DailyWorshipUserSessionWrapperDto>

    /**
     * This returns Unit, so any response body is ignored. The leading slash makes Retrofit resolve
     * the path from the host root, not under the base URL's path.
     */
    @DELETE("/api/v3/daily-worship-user-session/{id}")
    suspend fun deleteDailyWorshipUserSession(
        @Path("id") userSessionId: String
    )

    @PUT("/api/v3/daily-worship-user-session/{id}")
    suspend fun updateDailyWorshipUserSession(
        @Path("id") userSessionId: String,
        @Body requestBody: UpdateDailyWorshipUserSessionRequestBody
    ): DailyWorshipUserSessionWrapperDto

    /**
     * Both bounds are plain strings, so the caller must supply the date format the server expects.
     */
    @GET("api/v3/daily-worship-user-session/completed")
    suspend fun getDailyWorshipUserSessions(
        @Query("start") startDate: String,
        @Query("end") endDate: String
    ): DailyWorshipUserSessionsWrapperDto

    /**
     * This takes no parameters and always requests the same fixed devotional path.
     */
    @GET("api/v1/spaces/mock/devotional/1")
    suspend fun getDevotional(): DevotionalV3Dto

    @GET("/api/v3/daily-worship-user-session/user/stats")
    suspend fun getUserStats(
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("localDate") localDate: String
    ): DailyWorshipUserStatsV3Dto

    @GET("api/v3/daily-worship/widget")
    suspend fun getDailyWorshipWidget(
        @Query("date") date: String,
        @Query("lang") languageCode: String
    ): DailyWorshipWidgetDto

    @GET("/api/v3/daily-worship/passage")
    suspend fun getUnlockDailyWorshipTitle(
        @Query("date") date: String,
        @Query("lang") languageCode: String
    ): UnlockDailyWorshipTitleV3Dto

    @GET("api/v3/daily-worship/tree-levels")
    suspend fun getTreeLevels(): TreeLevelsDto

    /**
     * The Boolean is sent in the query string as the text true or false.
     */
    @GET("/api/v3/daily-worship/tree-stats")
    suspend fun getDailyWorshipTreeStats(
        @Query("date") dailyWorshipDate: String,
        @Query("localDate") localDate: String,
        @Query("includeAllStats") includeAllStats: Boolean
    ): DailyWorshipTreeStatsWrapperDto
}
