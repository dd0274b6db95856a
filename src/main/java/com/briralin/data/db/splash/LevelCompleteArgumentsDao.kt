/*
 * Declares access to the levelCompleteArguments table: upsert one entity, delete all rows, and
 * look up by id, returning null if none matches.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LevelCompleteArgumentsDao {
    @Upsert
     fun insertArgument(argument: LevelCompleteArgumentsEntity)

    @Query("DELETE FROM levelCompleteArguments")
     fun deleteArguments()

    @Query("SELECT * FROM levelCompleteArguments WHERE id = :id")
     fun getArgument(id:String): LevelCompleteArgumentsEntity?
}
