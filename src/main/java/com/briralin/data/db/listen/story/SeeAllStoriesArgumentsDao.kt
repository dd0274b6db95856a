/*
 * Declares Room access to the seeAllStoriesArguments table: upsert one row by id, fetch one row by
 * id or null, or empty the whole table.
 */
package com.briralin.data.db.listen.story

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SeeAllStoriesArgumentsDao {

    @Upsert
    fun insertArgument(argument: SeeAllStoriesArgumentsEntity)

    @Query("DELETE FROM seeAllStoriesArguments")
    fun deleteArguments()

    @Query("SELECT * FROM seeAllStoriesArguments WHERE id = :id")
    fun getArgument(id: String): SeeAllStoriesArgumentsEntity?
}
