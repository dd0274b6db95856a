/*
 * Declares the storage calls for stretch-goal completion arguments: fetch one row by id,
 * insert-or-update one row, and clear the table.
 */
package com.briralin.data.db.today

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface StretchGoalCompletionArgumentsDao {

    /**
     * Gives null when no row has that id.
     */
    @Query("SELECT * FROM stretchGoalCompletionArguments WHERE id = :id")
     fun getArgument(id: String): StretchGoalCompletionArgumentsEntity?

    @Upsert
    fun insertArgument(argument: StretchGoalCompletionArgumentsEntity)

    @Query(value = "DELETE FROM stretchGoalCompletionArguments")
    fun deleteArguments()
}
