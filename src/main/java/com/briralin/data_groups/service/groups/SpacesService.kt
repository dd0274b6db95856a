/*
 * Declares the Retrofit HTTP contract for spaces: creating, listing, fetching and deleting them,
 * the activity feed and its read status, reactions, verse search, the thumbnail gallery,
 * shared-item counts and course spaces. Most calls send the caller's member id in a userId header
 * rather than in the path. The reaction calls, verse search and the share-count lookup send no
 * such header. Paths beginning with "/" resolve from the host root, the others relative to the
 * base URL.
 */
package com.briralin.data_groups.service.groups

import com.briralin.data.service.social.dto.SocialContentItemReactionListDto
import com.briralin.data.service.social.dto.SocialContentItemToggledOnDto
import com.briralin.data_groups.service.groups.dto.AddCourseSpaceToGroupsRequestBody
import com.briralin.data_groups.service.groups.dto.BibleSearchResultsDto
import com.briralin.data_groups.service.groups.dto.BibleVerseSearchRequestDto
import com.briralin.data_groups.service.groups.dto.CreateSpaceRequestBody
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestBody
import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto
import com.briralin.data_groups.service.groups.dto.LikeStoriesContentRequestBody
import com.briralin.data_groups.service.groups.dto.ReportSharedItemRequestBody
import com.briralin.data_groups.service.groups.dto.SharedItemCountDto
import com.briralin.data_groups.service.groups.dto.SpaceDto
import com.briralin.data_groups.service.groups.dto.SpaceSummaryDto
import com.briralin.data_groups.service.groups.dto.SpaceThumbnailLibraryUrlDto
import com.briralin.data_groups.service.groups.dto.UpdateActivitySummaryItemReadStatusRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SpacesService {

    /**
     * The member id travels as a userId header, so it never appears in the URL or the request
     * body.
     */
    @POST("api/v1/spaces")
    suspend fun createSpace(
        @Body createSpaceRequestBody: CreateSpaceRequestBody,
        @Header("userId") memberId: String
    ): SpaceDto

    /**
     * spaceType fills the path, while groupId and publishedDate become query parameters. The date
     * is sent as the caller's preformatted string, so its format is whatever the caller supplies.
     */
    @GET("api/v1/spaces/type/{space_type}")
    suspend fun getDailyWorshipSpaceSummaries(
        @Path("space_type") spaceType: String,
        @Query("groupId") groupId: String,
        @Query("publishedDate") dailyWorshipDate: String,
        @Header("userId") memberId: String
    ): List<SpaceSummaryDto>

    /**
     * When lang is null, Retrofit omits the lang parameter entirely, so the request carries
     * groupId alone.
     */
    @GET("api/v1/spaces")
    suspend fun getSpaces(
        @Query("groupId") groupId: String,
        @Query("lang") lang: String?,
        @Header("userId") memberId: String
    ): List<SpaceDto>

    @GET("api/v1/spaces/{space_id}")
    suspend fun getSpace(
        @Path("space_id") spaceId: String,
        @Header("userId") memberId: String
    ): SpaceDto

    /**
     * Uses the same endpoint as getSpaces but with no query parameters. For example,
     * getSpaces("g1", null, m) requests api/v1/spaces?groupId=g1, while this call requests plain
     * api/v1/spaces.
     */
    @GET("api/v1/spaces")
    suspend fun getAllSpaces(@Header("userId") memberId: String): List<SpaceDto>

    /**
     * page and limit are sent exactly as given; for example, page=2 and limit=20 yield
     * /api/v1/spaces/activity_feed?page=2&limit=20. Nothing here checks that either value is
     * positive.
     */
    @GET("/api/v1/spaces/activity_feed")
    suspend fun getActivitySummary(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("userId") memberId: String
    ): List<GroupsActivitySummaryItemDto>

    @PATCH("api/v1/spaces/activity_feed/read")
    suspend fun updateActivitySummaryItemReadStatus(
        @Body requestBody: UpdateActivitySummaryItemReadStatusRequestBody,
        @Header("userId") memberId: String
    )

    /**
     * Unlike most calls here, this one sends no userId header: the space id is in the path and
     * everything else is in the body. The result type comes from the social dto package.
     */
    @POST("api/v1/spaces/{space_id}/reactions/toggle")
    suspend fun likeContent(
        @Path("space_id") spaceId: String,
        @Body requestBody: LikeStoriesContentRequestBody
    ): SocialContentItemToggledOnDto

    /**
     * Uses POST although it reads stats, because the request carries a body. The leading slash
     * resolves it from the host root.
     */
    @POST("/api/v1/spaces/{space_id}/reactions/get_reaction_stats")
    suspend fun getReactionStats(
        @Path("space_id") spaceId: String,
        @Body requestBody: GetReactionStatsContentRequestBody
    ): SocialContentItemReactionListDto

    @DELETE("api/v1/spaces/{space_id}")
    suspend fun deleteSpace(
        @Path("space_id") spaceId: String,
        @Header("userId") memberId: String
    )

    /**
     * The search criteria go as the request body, with no path values and no userId header.
     */
    @POST("api/v1/spaces/generate-verses")
    suspend fun searchBibleVerses(@Body bibleVerseSearchRequestDto: BibleVerseSearchRequestDto): BibleSearchResultsDto

    @GET("api/v1/spaces/thumbnail/gallery")
    suspend fun getSpaceThumbnailLibraryUrls(
        @Query("groupId") groupId: String,
        @Header("userId") memberId: String
    ): List<SpaceThumbnailLibraryUrlDto>

    /**
     * Sends item_id and item_type as query parameters and no userId header; the item type is a
     * free string.
     */
    @GET("api/v1/spaces/shared-items/share-count")
    suspend fun getSharedItemCount(
        @Query("item_id") itemId: String,
        @Query("item_type") itemType: String
    ): SharedItemCountDto
    /**
     * Adds the space of one course to each of the given groups.
     */
    @POST("api/v1/spaces/course")
    suspend fun addCourseSpaceToGroups(
        @Body requestBody: AddCourseSpaceToGroupsRequestBody,
        @Header("userId") memberId: String
    )

    /**
     * The item goes in the body and the member id in the header. The result is the same
     * SharedItemCountDto type that getSharedItemCount returns.
     */
    @POST("api/v1/spaces/shared-items/share-increment")
    suspend fun reportSharedItem( @Body reportSharedItemRequestBody: ReportSharedItemRequestBody,
                                  @Header("userId") memberId: String
    ): SharedItemCountDto
}
