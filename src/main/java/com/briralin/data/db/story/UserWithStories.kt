/*
 * Loads a user together with every story linked to it by rows of the usersWithStories junction
 * table, matching on userId for the user and storyId for the stories.
 */
package com.briralin.data.db.story

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.briralin.data.db.user.UserEntity

class UserWithStories(
    @Embedded val user: UserEntity,
    @Relation(
        parentColumn = "userId",
        entityColumn = "storyId",
        associateBy = Junction(UsersWithStoriesEntity::class), // here, we refer to the junction table
    )
    val stories: List<StoryEntity>
)
