/*
 * Sits between the listen screens and their data sources: it fetches story categories, details and
 * recommendations from the remote source and maps them to domain models. It also mirrors
 * downloaded stories into a local store and saves screen arguments. The tag list and downloads
 * position read by getAllTags and getDownloadsPosition are what the last getStories call cached in
 * localSource. The tag list is cached per current language. Paged category lists come from a Pager
 * whose source shares the same local and remote sources.
 */
package com.briralin.domain.repo.listen

import androidx.annotation.VisibleForTesting
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.listen.DownloadedStoriesLocalSource
import com.briralin.data.datasource.listen.ListenContentRemoteSource
import com.briralin.data.datasource.listen.ListenMindLocalSource
import com.briralin.data.db.story.CategoryEntity
import com.briralin.data.db.story.StoryEntity
import com.briralin.data.db.story.StoryWithCategory
import com.briralin.data.service.dailyworship.dto.StoryDto
import com.briralin.data.service.listen.dto.ListenStoryCategoryDto
import com.briralin.domain.mapper.toStoryDetail
import com.briralin.domain.mapper.toEntity
import com.briralin.domain.mapper.toStory
import com.briralin.domain.mapper.toStoryCategory
import com.briralin.domain.repo.listen.paging.StoryPagingSource
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.ListenContent
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryCategory
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.StoryDisplayType
import com.briralin.util.service.LanguageService
import kotlinx.coroutines.flow.Flow

class ListenContentRepository(
    private val languageService: LanguageService,
    private val localSource: ListenMindLocalSource,
    private val remoteSource: ListenContentRemoteSource,
    private val downloadedStoriesLocalSource: DownloadedStoriesLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
) {

    suspend fun deleteStory(id: String) {
        downloadedStoriesLocalSource.deleteStory(id)
    }

    /**
     * Returns the tag list cached by getStories for the current language, TAG_ALL first; the
     * result is nullable.
     */
    fun getAllTags(): List<String>? {
        return localSource.get(languageService.getCurrentLanguage())
    }

    /**
     * Every downloaded story is mapped, then only those in the current language are kept. Any tag
     * other than TAG_ALL narrows the list further, e.g. "Sleep" keeps stories whose tags contain
     * "Sleep".
     */
    suspend fun getDownloadedStoryDetails(tag: String): List<StoryDetail> {
        val downloadedStories = downloadedStoriesLocalSource.getExistingStoryDetailList()
            .map(StoryWithCategory::toStory)
            .filter { it.language == languageService.getCurrentLanguage() }
        return if (tag != TAG_ALL) downloadedStories.filter { it.tags.contains(tag) } else downloadedStories
    }

    fun getDownloadsPosition(): Int = localSource.downloadsPosition

    /**
     * The factory lambda builds a new StoryPagingSource for each load, because a Paging
     * PagingSource cannot be reused once invalidated. Pages and the first load both hold PAGE_SIZE
     * items.
     */
    fun getPagedStoriesForCategoryAndTag(categoryId: String): Flow<PagingData<Story>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE
        ),
    ) { createStoryPagingSource(categoryId) }.flow

    /**
     * TAG_ALL is sent as a null tag, so the remote request is unfiltered. Categories whose mapped
     * story list is empty are dropped by mapNotNull.
     */
    suspend fun getStories(tag: String = TAG_ALL): List<ListenCategory> {
        val selectedTag = if (tag == TAG_ALL) null else tag
        val response = remoteSource.getStories(selectedTag)
        val storyCategories = response.storyCategories.mapNotNull { category ->
            val stories = category.getStoriesForCategory()
            if (stories.isNotEmpty()) StoryCategory(
                category.id,
                category.title,
                category.icon,
                category.hasMore,
                stories,
                emptyList()
            ) else null
        }
        val content = ListenContent(response.tags, storyCategories, response.downloadedPosition)

        val currentLanguage = languageService.getCurrentLanguage()
        val allTags = content.tags.toMutableList()
        // TAG_ALL is prepended and duplicates are then removed, so it appears once and first. For
        // example, ["Sleep", "All"] becomes ["All", "Sleep", "All"] and then ["All", "Sleep"].
        allTags.add(0, TAG_ALL)
        localSource.cache(currentLanguage, allTags.distinct())
        localSource.cache(content.downloadsPosition)

        return content.categoriesWithStoryListens
    }

    @VisibleForTesting
    fun ListenStoryCategoryDto.getStoriesForCategory(): List<Story> {
        val displayType = if (id == "featured") {
            StoryDisplayType.FEATURED
        } else if (id == ID_FAVORITE) {
            StoryDisplayType.FUNCTIONAL
        } else if (stories.size == 1) {
            StoryDisplayType.SINGLE
        } else {
            StoryDisplayType.MULTIPLE
        }

        // Only a featured category with at least two stories slides; a featured category with one
        // story does not.
        val sliding = displayType == StoryDisplayType.FEATURED && stories.size > 1

        return stories.map { it.toStory(sliding, displayType) }
    }

    suspend fun getStoryCategoryTags(categoryId: String): List<String> {
        return remoteSource.getStoryCategory(categoryId).toStoryCategory().tags
    }

    /**
     * Null when no downloaded story exists for the id.
     */
    suspend fun getStoryDetailFromDownloadsForId(id: String): StoryDetail? {
        return downloadedStoriesLocalSource.getStoryDetailForId(id)?.toStory()
    }

    suspend fun getStoryDetails(
        id: String,
        replaceIfDeleted: Boolean,
        isWakeUp: Boolean
    ): StoryDetail = remoteSource.getStoryDetailsById(
        id,
        replaceIfDeleted,
        isWakeUp
    ).toStoryDetail

    suspend fun getStoryDetailsForDownloads(ids: List<String>): List<StoryDetail> =
        remoteSource.getStoryDetailsForIds(ids).map(StoryDto::toStoryDetail)

    /**
     * Recommendations are always mapped as non-sliding SINGLE stories.
     */
    suspend fun getStoryRecommendations(storyId: String): List<Story> =
        remoteSource.getRecommendedStories(storyId).map { it.toStory(false, StoryDisplayType.SINGLE) }

    suspend fun saveDetailsForDownloadedStory(storyDetail: StoryDetail) {
        // The story entity is keyed to its category id so the two saved rows stay linked.
        val storyEntity = storyDetail.toEntity(storyDetail.category.id)
        val categoryEntity = storyDetail.category.toEntity()
        downloadedStoriesLocalSource.saveStory(storyEntity, categoryEntity)
    }

    suspend fun setFavoriteStory(id: String, isFavorite: Boolean) {
        remoteSource.favoriteStory(id, isFavorite)
    }

    suspend fun setStoryDetailsArguments(arguments: StoryDetailArguments) {
        listenArgumentsLocalSource.saveArguments(
            ARGUMENT_STORY_DETAIL_ID,
            arguments
        )
    }

    /**
     * If any id is new, details are fetched for the whole storyIds list, so existing stories are
     * re-saved too. Stored ids missing from storyIds are deleted. For example, stored [a, b] and
     * storyIds [b, c] give new [c], a fetch of [b, c] and deleted [a]. With no new ids, only
     * deletions are applied.
     */
    suspend fun synchronizeDownloadedStoriesWithLocalStorage(storyIds: List<String>) {
        // Clear any downloaded stories that are cached but not actually downloaded anymore
        val existingStoryDetails = downloadedStoriesLocalSource.getExistingStoryDetailList()
        val existingStoryIds = existingStoryDetails.map { it.story.storyId }
        val newStoryIds = storyIds.filter { !existingStoryIds.contains(it) }
        val storiesToSync = mutableListOf<StoryEntity>()
        val categoriesToSync = mutableListOf<CategoryEntity>()
        val newDownloadedStoryDetails =
            if (newStoryIds.isNotEmpty()) getStoryDetailsForDownloads(storyIds) else emptyList()
        newDownloadedStoryDetails.forEach {
            storiesToSync.add(it.toEntity(it.category.id))
            categoriesToSync.add(it.category.toEntity())
        }
        val deletedStoryIds = existingStoryIds.filter { !storyIds.contains(it) }
        downloadedStoriesLocalSource.synchronize(storiesToSync, categoriesToSync, deletedStoryIds)
    }

    /**
     * Forwards listening progress to the remote source and returns its nullable Int result
     * unchanged.
     */
    suspend fun updateListenedStory(
        id: String,
        duration: Int,
        lastProgress: Int
    ): Int? = remoteSource.updateListenedStory(
        id,
        duration,
        lastProgress
    )

    suspend fun updateRating(id: String, rating: Int) {
        remoteSource.updateRating(id, rating)
    }

    fun updateTagSelected(newTag: String) {
        // TAG_ALL is stored as null, matching how getStories turns TAG_ALL into no filter.
        localSource.currentTag = if (newTag == TAG_ALL) null else newTag
    }

    /**
     * The paging source shares the same localSource and remoteSource instances as the repository.
     */
    private fun createStoryPagingSource(categoryId: String) = StoryPagingSource(
        categoryId,
        localSource,
        remoteSource,
    )

    suspend fun getSeeAllStoriesArguments(id: String): SeeAllStoriesArguments? {
        return listenArgumentsLocalSource.getSeeAllStoriesArguments(id)
    }

    companion object {
        /**
         * Public so callers can pass or compare the "no filter" tag.
         */
        const val TAG_ALL = "All"
        private const val PAGE_SIZE = 10
        private const val ID_FAVORITE = "favorite"

        /**
         * Key under which setStoryDetailsArguments saves story detail arguments.
         */
        private const val ARGUMENT_STORY_DETAIL_ID = "Id_Story_Detail_Arguments"
    }

}
