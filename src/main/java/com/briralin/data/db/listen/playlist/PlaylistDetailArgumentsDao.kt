/*
 * Declares upsert, lookup by id and delete-all for the playlistDetailsArguments table.
 * PlaylistDetailArgumentsDao_Impl carries out each call as SQL.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PlaylistDetailArgumentsDao {
    @Upsert
    fun insertArgument(argument: PlaylistDetailArgumentsEntity)

    @Query("SELECT * FROM playlistDetailsArguments WHERE id = :id")
    fun getArgument(id: String): PlaylistDetailArgumentsEntity?

    @Query("DELETE FROM playlistDetailsArguments")
    fun deleteArguments()
}
