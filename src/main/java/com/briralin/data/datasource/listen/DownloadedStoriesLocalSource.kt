/*
 * Stores downloaded stories for the user from userAccessor, along with their categories and a user
 * row, and runs each public call on the IO dispatcher. Every method except getStoryDetailForId
 * does nothing, or returns an empty list, when there is no user. Saving writes the category and
 * user before the story. Deleting and synchronizing then prune the user row and any category left
 * with no stories.
 */
package com.briralin.data.datasource.listen

import com.briralin.data.db.story.CategoriesDao
import com.briralin.data.db.story.CategoryEntity
import com.briralin.data.db.story.StoriesDao
import com.briralin.data.db.story.StoryEntity
import com.briralin.data.db.story.StoryWithCategory
import com.briralin.data.db.user.UserDao
import com.briralin.data.db.user.UserEntity
import com.briralin.util.accessor.UserAccessor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadedStoriesLocalSource(
    private val storiesDao: StoriesDao,
    private val categoriesDao: CategoriesDao,
    private val userDao: UserDao,
    private val userAccessor: UserAccessor
) {

    companion object {
        /**
         * A count of zero means no stories remain, and both pruning helpers test for it.
         */
        private const val NO_ELEMENT = 0
    }

    private fun getUserId(): String? {
        return userAccessor.user?.userId
    }

    /**
     * Removes the current user's row once it owns zero stories, so it must run after the story
     * changes have been written.
     */
    private fun deleteUserIfNecessary() {
        getUserId()?.let { userId ->
            val downloadedCount = storiesDao.getStoriesCountForUser(userId)
            if (downloadedCount == NO_ELEMENT) {
                userDao.deleteUser(userId)
            }
        }
    }

    /**
     * Checks every stored category and deletes each one whose story count, looked up by category
     * id alone, is zero.
     */
    private fun deleteCategoriesIfNecessary() {
        categoriesDao.getCategories().forEach { categoryEntity ->
            val categoryStories = storiesDao.getStoriesCountForCategoryId(categoryEntity.id)
            if (categoryStories == NO_ELEMENT) {
                categoriesDao.deleteCategory(categoryEntity.id)
            }
        }
    }

    suspend fun getExistingStoryDetailList(): List<StoryWithCategory> = withContext(Dispatchers.IO) {
        getUserId()?.let { userId ->
            storiesDao.getStoriesWithCategoriesForUser(userId)
        } ?: emptyList()
    }

    suspend fun deleteStory(storyId: String): Unit = withContext(Dispatchers.IO) {
        getUserId()
            ?.let { userId ->
                storiesDao.deleteStoriesForUser(userId,listOf(storyId))
                deleteUserIfNecessary()
                deleteCategoriesIfNecessary()
            }
    }

    /**
     * Looks the story up by id only, without filtering by the current user.
     */
    suspend fun getStoryDetailForId(storyId: String): StoryWithCategory? = withContext(Dispatchers.IO) {
        storiesDao.getStoryForId(storyId)
    }

    suspend fun saveStory(storyEntity: StoryEntity, categoryEntity: CategoryEntity): Unit = withContext(Dispatchers.IO) {
        getUserId()
            ?.let { userId ->
                categoriesDao.insertCategory(categoryEntity)
                userDao.insertUser(UserEntity(userId))
                storiesDao.insertNewStory(userId, storyEntity)
            }
    }

    suspend fun synchronize(storyEntities: List<StoryEntity>, storyCategoryEntities: List<CategoryEntity>, toDeleteIds: List<String>): Unit = withContext(Dispatchers.IO) {
        getUserId()
            ?.let { userId ->
                storyCategoryEntities.forEach {
                    categoriesDao.insertCategory(it)
                }
                userDao.insertUser(UserEntity(userId))
                // Removals and inserts go through one DAO call, and pruning follows so that users
                // and categories left empty by the removals are dropped.
                storiesDao.updateStories(userId, toDeleteIds, storyEntities)
                deleteUserIfNecessary()
                deleteCategoriesIfNecessary()
            }
    }
}
