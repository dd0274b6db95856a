/*
 * Declares the Retrofit endpoints for stories: listing, paging by category, fetching details by id
 * or by a list of ids, updating listened, rating and favorite state, and fetching recommendations
 * and a category. Each method is a suspend function, so Retrofit runs the request and returns the
 * decoded body, or throws when the call fails.
 */
package com.briralin.data.service.listen

import com.briralin.data.service.listen.dto.AllListenContentDto
import com.briralin.data.service.listen.dto.FavoriteWrapperDto
import com.briralin.data.service.listen.dto.ListenedWrapperDto
import com.briralin.data.service.listen.dto.RatingWrapperDto
import com.briralin.data.service.listen.dto.RecommendationWrapperDto
import com.briralin.data.service.listen.dto.StoriesWrapperDto
import com.briralin.data.service.listen.dto.StoryCategoryResponse
import com.briralin.data.service.listen.dto.StoryWrapperDto
import com.briralin.data.service.listen.dto.TimesListenedDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ListenContentService {

    @GET("api/v2/stories/listen")
    suspend fun getStories(
        @Query("tags[]") tag: String?
    ): AllListenContentDto

    @GET("api/v2/stories")
    suspend fun getStoriesForCategory(@Query("storyCategoryId") categoryId: String, @Query("tags[]") tags: String?, @Query("offset") page: Int, @Query("limit") pageSize: Int):
            StoriesWrapperDto

    @GET("api/v2/stories")
    suspend fun getStoryDetailsForIds(@Query("storyIds[]") storyIds: List<String>):
            StoriesWrapperDto

    /**
     * The three nullable flags are omitted when null, while includeStats is always sent.
     */
    @GET("api/v2/stories/{id}")
    suspend fun getStoryDetails(
        @Path("id") id: String,
        @Query("replaceIfDeleted") replaceIfDeleted: Boolean?,
        @Query("isWindDown") isWindDown: Boolean?,
        @Query("isWakeUp") isWakeUp: Boolean?,
        @Query("includeStats") includeStats: Boolean,
    ): StoryWrapperDto

    /**
     * updatedListenedState, updateRating and favoriteStory all PUT to the same path, and only the
     * body type tells the requests apart. updateRating and favoriteStory return Unit, so any
     * response body is not read.
     */
    @PUT("api/v2/stories/{id}")
    suspend fun updatedListenedState(@Path("id") id: String, @Body isListened: ListenedWrapperDto):
            TimesListenedDto

    @PUT("api/v2/stories/{id}")
    suspend fun updateRating(
        @Path("id") id: String,
        @Body rating: RatingWrapperDto
    )

    @PUT("api/v2/stories/{id}")
    suspend fun favoriteStory(
        @Path("id") id: String,
        @Body isFavorite: FavoriteWrapperDto
    )

    @GET("api/v2/stories/recommendations")
    suspend fun getStoryRecommendations(@Query("storyId") storyId: String): RecommendationWrapperDto

    @GET("api/v2/stories/story-categories/{id}")
    suspend fun getStoryCategory(@Path("id") categoryId: String): StoryCategoryResponse
}
