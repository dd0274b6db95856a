/*
 * Declares upsert, lookup by id that returns null when absent, and delete-all for the
 * seeAllPlaylistsArguments table, keyed by a text id.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SeeAllPlaylistsArgumentsDao {
    @Upsert
    fun insertArgument(argument: SeeAllPlaylistsArgumentsEntity)

    @Query("SELECT * FROM seeAllPlaylistsArguments WHERE id = :id")
    fun getArgument(id: String): SeeAllPlaylistsArgumentsEntity?

    @Query("DELETE FROM seeAllPlaylistsArguments")
    fun deleteArguments()
}
