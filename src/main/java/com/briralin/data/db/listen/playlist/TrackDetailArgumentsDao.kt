/*
 * Declares an upsert, a lookup by id and a delete of every row on `trackDetailArguments`;
 * TrackDetailArgumentsDao_Impl carries these out.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TrackDetailArgumentsDao {
  @Upsert
  fun insertArgument(argument: TrackDetailArgumentsEntity)

  @Query("SELECT * FROM trackDetailArguments WHERE id = :id")
  fun getArgument(id: String): TrackDetailArgumentsEntity?

  @Query("DELETE FROM trackDetailArguments")
  fun deleteArguments()
}
