/*
 * Declares access to the infiniteLevelArguments table: upsert one row, delete every row, and fetch
 * a row by id, or null when it is absent.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface InfiniteLevelArgumentsDao {
    @Upsert
     fun insertArgument(argument: InfiniteLevelArgumentsEntity)

    @Query("DELETE FROM infiniteLevelArguments")
     fun deleteArguments()

    @Query("SELECT * FROM infiniteLevelArguments WHERE id = :id")
     fun getArgument(id:String): InfiniteLevelArgumentsEntity?
}
