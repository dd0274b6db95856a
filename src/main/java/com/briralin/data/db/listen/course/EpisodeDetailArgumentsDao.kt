/*
 * Declares the Room queries for episodeDetailArguments: upsert a row by id, fetch one row by id or
 * get null, or delete all rows.
 */
package com.briralin.data.db.listen.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface EpisodeDetailArgumentsDao {
    @Upsert
    fun insertArgument(argument: EpisodeDetailArgumentsEntity)

    @Query("SELECT * FROM episodeDetailArguments WHERE id = :id")
    fun getArgument(id: String): EpisodeDetailArgumentsEntity?

    @Query("DELETE FROM episodeDetailArguments")
    fun deleteArguments()

}
