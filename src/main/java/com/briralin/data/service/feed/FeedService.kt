package com.briralin.data.service.feed

import com.briralin.data.service.feed.dto.FeedActivityItemDto
import com.briralin.data.service.feed.dto.FeedActivitySummaryDto
import com.briralin.data.service.feed.dto.FeedItemDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path. A null sortType
 * leaves the sort parameter out of the query. These suspend calls throw on non-2xx responses
 * instead of returning null.
 */
interface FeedService {

    /**
     * Retrieves a list of feed items.
     *
     * @param offset Pagination offset.
     * @param limit Number of items to return.
     * @param sortType The sorting order.
     * @return A list of feed items.
     */
    @GET("api/v1/social-api/feeds/global")
    suspend fun getFeedItems(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sort") sortType: String?
    ): List<FeedItemDto>

    /**
     * Retrieves a summary of feed activities.
     *
     * @return Summary of feed activities.
     */
    @GET("api/v1/social-api/feeds/activity-summary")
    suspend fun getFeedActivitySummary(): FeedActivitySummaryDto

    /**
     * Fetches a list of feed activities.
     *
     * @param offset Pagination offset.
     * @param limit Number of items to return.
     * @return A list of feed activities.
     */
    @GET("api/v1/social-api/feeds/activities")
    suspend fun getFeedActivityItems(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<FeedActivityItemDto>
}
