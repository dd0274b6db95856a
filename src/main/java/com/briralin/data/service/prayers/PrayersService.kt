/*
 * Declares the Retrofit calls for prayers. They cover creating, listing, updating and deleting
 * private and shared prayers, and paging a prayer's updates, responses, members and notes. They
 * also list topics and titles and upload a recording as a multipart request. Every method is a
 * suspend function, so it runs in a coroutine and Retrofit throws on a non-2xx status instead of
 * returning a body.
 */
package com.briralin.data.service.prayers

import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.CreatePrayerNoteDto
import com.briralin.data.service.prayers.dto.GetSharedPrayerDetailsRequestDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.PostPrayerNoteDto
import com.briralin.data.service.prayers.dto.PostSharedPrayerDto
import com.briralin.data.service.prayers.dto.PrayerNotesDto
import com.briralin.data.service.prayers.dto.PrayerTopicTitlesDto
import com.briralin.data.service.prayers.dto.PrayerTopicsDto
import com.briralin.data.service.prayers.dto.PrivatePrayerUpdatedDto
import com.briralin.data.service.prayers.dto.PrivatePrayersDto
import com.briralin.data.service.prayers.dto.SharedPrayerDetailsResponseDto
import com.briralin.data.service.prayers.dto.SharedPrayerMembersResponseDto
import com.briralin.data.service.prayers.dto.SharedPrayerResponsesDto
import com.briralin.data.service.prayers.dto.SharedPrayerUpdatesDto
import com.briralin.data.service.prayers.dto.SharedPrayersDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.data.service.prayers.dto.UpdatePrivatePrayerDto
import com.briralin.data.service.user.dto.PictureUploadedDto
import com.briralin.data.service.user.dto.RequestUploadUrlDto
import com.briralin.data.service.user.dto.UploadDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PrayersService {

    /**
     * A path with a leading slash resolves from the host root and drops any path in the base URL;
     * a path without one resolves relative to the base URL. This call and postSharedPrayer share
     * method, path and body, and the Any result here is not bound to a DTO.
     */
    @POST("/api/v2/prayers")
    suspend fun postPrivatePrayer(
        @Body createdPrayerDto: CreatePrayerDto,
    ): Any

    @POST("/api/v2/uploads")
    suspend fun requestUploadUrl(
        @Body requestUploadUrlDto: RequestUploadUrlDto,
    ): UploadDto

    @Multipart
    @POST
    suspend fun uploadPrayerRecording(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): PictureUploadedDto

    /**
     * The page argument is sent as the offset query and pageSize as limit. Private and shared
     * lists hit this same endpoint and differ only in the type value and the DTO the body is read
     * into.
     */
    @GET("api/v2/prayers")
    suspend fun getPrivatePrayers(
        @Query("type") type: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): PrivatePrayersDto

    @GET("api/v2/prayers")
    suspend fun getSharedPrayers(
        @Query("type") type: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): SharedPrayersDto

    @DELETE("api/v2/prayers/{prayerId}")
    suspend fun deletePrayer(
        @Path("prayerId") prayerId: String,
    ): Any

    /**
     * Shares its path with updateSharedPrayer but sends a different body and reads
     * PrivatePrayerUpdatedDto.
     */
    @PUT("/api/v2/prayers/{prayerId}")
    suspend fun updatePrivatePrayer(
        @Path("prayerId") prayerId: String,
        @Body updatePrivatePrayerDto: UpdatePrivatePrayerDto,
    ): PrivatePrayerUpdatedDto

    @POST("/api/v2/prayers")
    suspend fun postSharedPrayer(
        @Body createdPrayerDto: CreatePrayerDto,
    ): PostSharedPrayerDto

    /**
     * Updates and responses both send MainAudioDto and differ only in the last path segment.
     */
    @POST("/api/v2/prayers/{prayerId}/updates")
    suspend fun postPrayerUpdate(
        @Path("prayerId") prayerId: String,
        @Body mainAudioDto: MainAudioDto,
    ): Any

    @GET("api/v2/prayers/{prayerId}/updates")
    suspend fun getSharedPrayerUpdates(
        @Path("prayerId") prayerId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): SharedPrayerUpdatesDto

    @POST("/api/v2/prayers/{prayerId}/responses")
    suspend fun postPrayerResponse(
        @Path("prayerId") prayerId: String,
        @Body mainAudioDto: MainAudioDto,
    ): Any

    @GET("api/v2/prayers/{prayerId}/responses")
    suspend fun getSharedPrayerResponses(
        @Path("prayerId") prayerId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): SharedPrayerResponsesDto


    @GET("api/v2/prayers/{prayerId}/users")
    suspend fun getSharedPrayerUsers(
        @Path("prayerId") prayerId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): SharedPrayerMembersResponseDto

    @DELETE("api/v2/prayers/{prayerId}/remove-user/{userId}")
    suspend fun removeUserFromSharedPrayer(
        @Path("prayerId") prayerId: String,
        @Path("userId") userId: String,
    ): Any

    /**
     * getSelectedPrayerNotes calls this same endpoint with the same parameters.
     */
    @GET("api/v2/prayers/{prayerId}/notes")
    suspend fun getPrayerNotesForId(
        @Path("prayerId") prayerId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): PrayerNotesDto

    @GET("api/v2/prayers/notes")
    suspend fun getPrayerNotes(
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): PrayerNotesDto

    /**
     * Update and create send the same body and read the same DTO; only the note id in the path
     * makes this an update.
     */
    @PUT("/api/v2/prayers/notes/{noteId}")
    suspend fun updatePrayerNote(
        @Path("noteId") noteId: String,
        @Body createPrayerNoteDto: CreatePrayerNoteDto,
    ): PostPrayerNoteDto

    @POST("/api/v2/prayers/notes")
    suspend fun postPrayerNote(
        @Body createPrayerNoteDto: CreatePrayerNoteDto,
    ): PostPrayerNoteDto

    @GET("api/v2/prayers/{prayerId}/notes")
    suspend fun getSelectedPrayerNotes(
        @Path("prayerId") prayerId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): PrayerNotesDto


    @GET("api/v2/prayers/private/topics")
    suspend fun getPrayerTopics(): PrayerTopicsDto


    @GET("api/v2/prayers/private/topics/{topicId}/titles")
    suspend fun getPrayerTopicTitles(
        @Path("topicId") topicId: String,
        @Query("offset") page: Int,
        @Query("limit") pageSize: Int,
    ): PrayerTopicTitlesDto

    @DELETE("api/v2/prayers/{prayerId}/unsubscribe")
    suspend fun unsubscribeFromSharedPrayer(
        @Path("prayerId") prayerId: String,
    ): Any

    /**
     * This is a PUT carrying a request body, not a GET, despite the method name.
     */
    @PUT("api/v2/prayers/shared/{prayerId}")
    suspend fun getSharedPrayerDetails(
        @Path("prayerId") prayerId: String,
        @Body request: GetSharedPrayerDetailsRequestDto,
    ): SharedPrayerDetailsResponseDto


    @PUT("api/v2/prayers/{prayerId}")
    suspend fun updateSharedPrayer(
        @Path("prayerId") prayerId: String,
        @Body updatePrayerDto: UpdatePrayerDto,
    ): Any
}
