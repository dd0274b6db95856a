/*
 * Declares Room access to the storyDetailsArguments table: upsert a row by id, read one row by id
 * or null, or delete every row.
 */
package com.briralin.data.db.listen.story

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface StoryDetailArgumentsDao {

    @Upsert
    fun insertArgument(argument: StoryDetailArgumentsEntity)

    @Query("DELETE FROM storyDetailsArguments")
    fun deleteArguments()

    @Query("SELECT * FROM storyDetailsArguments WHERE id = :id")
    fun getArgument(id: String): StoryDetailArgumentsEntity?
}
