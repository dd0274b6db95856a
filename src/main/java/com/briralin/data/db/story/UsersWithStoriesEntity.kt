/*
 * Junction rows linking one user to one story; the composite key (userId, storyId) allows each
 * pair only once.
 */
package com.briralin.data.db.story

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "storyId"], tableName = "usersWithStories")
class UsersWithStoriesEntity(
    val userId: String,
    val storyId: String
)
