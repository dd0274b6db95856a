/*
 * Wraps a remote listen-content service for stories and their categories. Each suspend method
 * hands its request to withContextAndException with Dispatchers.IO, then usually returns just one
 * field of the response. Write calls first put their plain arguments into small wrapper DTOs. The
 * class keeps no state beyond its two injected dependencies, so its methods can be called in any
 * order.
 */
package com.briralin.data.datasource.listen

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.dailyworship.dto.StoryDto
import com.briralin.data.service.listen.ListenContentService
import com.briralin.data.service.listen.dto.AllListenContentDto
import com.briralin.data.service.listen.dto.FavoriteWrapperDto
import com.briralin.data.service.listen.dto.ListenedWrapperDto
import com.briralin.data.service.listen.dto.RatingWrapperDto
import com.briralin.data.service.listen.dto.StoryCategoryDto

import kotlinx.coroutines.Dispatchers

class ListenContentRemoteSource(
    private val service: ListenContentService,
    private val withContextAndException: WithContextAndException,
) {
    /**
     * Unlike the other reads, the whole response is returned without unwrapping, and a null tag is
     * passed on as is.
     */
    suspend fun getStories(tag: String?): AllListenContentDto {
        return withContextAndException(Dispatchers.IO) { service.getStories(tag) }
    }

    suspend fun getStoryDetailsById(
        id: String,
        replaceIfDeleted: Boolean,
        isWakeUp: Boolean
    ): StoryDto {
        // The query flags are only sent when a deleted story may be replaced; otherwise they stay null
        val replaceDeleted = if (replaceIfDeleted) true else null
        val wakeUp = if (replaceIfDeleted) isWakeUp else null
        // For example, replaceIfDeleted true with isWakeUp false gives true, false, true; with
        // isWakeUp true it gives true, true, null; replaceIfDeleted false gives all three null.
        val notWakeUp = if (replaceIfDeleted && !isWakeUp) true else null
        return withContextAndException(Dispatchers.IO) {
            // Arguments are positional, so notWakeUp goes before wakeUp and must keep matching the
            // service's parameter order; the last flag is always true.
            service.getStoryDetails(
                id,
                replaceDeleted,
                notWakeUp,
                wakeUp,
                true,
            )
        }.story
    }

    suspend fun getStoriesForCategory(
        categoryId: String,
        tag: String?,
        page: Int,
        pageSize: Int,
    ): List<StoryDto> {
        return withContextAndException(Dispatchers.IO) {
            service.getStoriesForCategory(categoryId, tag, page, pageSize)
        }.stories
    }

    suspend fun getStoryCategory(categoryId: String): StoryCategoryDto {
        return withContextAndException(Dispatchers.IO) { service.getStoryCategory(categoryId) }.storyCategoryDto
    }

    suspend fun favoriteStory(storyId: String, isFavorite: Boolean) {
        withContextAndException(Dispatchers.IO) { service.favoriteStory(storyId, FavoriteWrapperDto(isFavorite)) }
    }

    suspend fun updateRating(id: String, rating: Int) {
        withContextAndException(Dispatchers.IO) { service.updateRating(id, RatingWrapperDto(rating)) }
    }

    /**
     * The listened flag is always sent as true, and the caller gets back the timesListened count
     * from the response.
     */
    suspend fun updateListenedStory(id: String, duration: Int, lastProgress: Int): Int {
        return withContextAndException(Dispatchers.IO) {
            service.updatedListenedState(id, ListenedWrapperDto(true, duration, lastProgress))
        }.timesListened
    }

    suspend fun getRecommendedStories(storyId: String): List<StoryDto> {
        return withContextAndException(Dispatchers.IO) {
            service.getStoryRecommendations(storyId)
        }.recommendations
    }

    /**
     * All ids go out in a single request, in the order given.
     */
    suspend fun getStoryDetailsForIds(storyIds: List<String>): List<StoryDto> {
        return withContextAndException(Dispatchers.IO) { service.getStoryDetailsForIds(storyIds) }.stories
    }
}
