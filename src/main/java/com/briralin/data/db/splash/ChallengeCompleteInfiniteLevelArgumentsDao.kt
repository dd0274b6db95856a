/*
 * Declares the Room access for challengeCompleteInfiniteLevelArguments: an upsert keyed on id, a
 * lookup by id that returns null when nothing matches, and deletion of every row.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ChallengeCompleteInfiniteLevelArgumentsDao {

    /**
     * This upsert inserts the row, or overwrites the existing row with the same id.
     */
    @Upsert
    fun insertArgument(argument: ChallengeCompleteInfiniteLevelArgumentsEntity)

    @Query("SELECT * FROM challengeCompleteInfiniteLevelArguments WHERE id = :id")
    fun getArgument(id: String): ChallengeCompleteInfiniteLevelArgumentsEntity?

    @Query("DELETE FROM challengeCompleteInfiniteLevelArguments")
    fun deleteArguments()

}
