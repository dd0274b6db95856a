/*
 * Manages stories together with their link rows in usersWithStories, where one story can belong to
 * several users. Inserting a story writes the story row first and then the link. Deleting a story
 * for a user removes that user's link and drops the story only when no link to it remains. The
 * composite methods are marked @Transaction, so each batch commits or fails as a whole.
 */
package com.briralin.data.db.story

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StoriesDao {
    @Transaction
    @Query("SELECT * FROM users WHERE userId = :userId")
    fun getStories(userId: String): UserWithStories?

    @Transaction
    @Query("SELECT * FROM stories WHERE storyId = :id")
    fun getStoryForId(id: String): StoryWithCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStory(story: StoryEntity)

    /**
     * IGNORE keeps an existing user-story link, so adding the same story again for the same user
     * creates no duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStoryWithUserId(story: UsersWithStoriesEntity)

    @Query("DELETE FROM usersWithStories WHERE userId = :userId AND storyId = :storyId ")
    fun deleteStoryForUserId(userId: String, storyId: String)

    @Query("DELETE FROM stories WHERE storyId = :id")
    fun deleteStory(id: String)

    @Query("SELECT COUNT(*) FROM usersWithStories WHERE userId = :userId")
    fun getStoriesCountForUser(userId: String): Int

    @Query("SELECT COUNT(*) FROM usersWithStories WHERE storyId = :storyId")
    fun getUsersCountForStory(storyId: String): Int

    @Query("SELECT COUNT(*) FROM stories WHERE categoryId = :categoryId")
    fun getStoriesCountForCategoryId(categoryId: String): Int

    @Transaction
    fun insertNewStory(userId: String, story: StoryEntity) {
        insertStory(story)
        insertStoryWithUserId(UsersWithStoriesEntity(userId, story.storyId))
    }

    @Transaction
    fun deleteStoriesForUser(userId: String, storyIds: List<String>) {
        for (id in storyIds) {
            deleteStoryForUserId(userId, id)
            // The count is taken after the link is removed: if two users share story s and one
            // deletes it, the count is 1 and s is kept.
            if (getUsersCountForStory(id) == 0) {
                deleteStory(id)
            }
        }
    }

    @Transaction
    fun updateStories(userId: String, toDeleteIds: List<String>, toAdd: List<StoryEntity>) {
        deleteStoriesForUser(userId, toDeleteIds)
        for (story in toAdd) {
            insertNewStory(userId, story)
        }
    }

    @Transaction
    fun getStoriesWithCategoriesForUser(userId: String): List<StoryWithCategory> {
        // An unknown user yields an empty list, and stories whose lookup returns null are dropped.
        return getStories(userId)?.stories?.mapNotNull {
            getStoryForId(
                it.storyId,
            )
        } ?: emptyList()
    }
}
