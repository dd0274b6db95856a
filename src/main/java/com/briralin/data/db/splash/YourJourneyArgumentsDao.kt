/*
 * Declares the Room operations for yourJourneyArguments: upsert one entity by id, clear the whole
 * table, and look up one entity by id, returning null when none matches.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface YourJourneyArgumentsDao {
    @Upsert
    fun insertArgument(
        argument: YourJourneyArgumentsEntity,
    )

    @Query("DELETE FROM yourJourneyArguments")
    fun deleteArguments()

    @Query("SELECT * FROM yourJourneyArguments WHERE id = :id")
    fun getArgument(
        id: String,
    ): YourJourneyArgumentsEntity?
}
