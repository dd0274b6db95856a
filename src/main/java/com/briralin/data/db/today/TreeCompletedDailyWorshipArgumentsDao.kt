/*
 * Declares insert-or-update, delete-all and fetch-by-id calls for the
 * treeCompletedDailYWorshipArguments table.
 */
package com.briralin.data.db.today

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TreeCompletedDailyWorshipArgumentsDao {

    @Upsert
    fun insertArgument(argument: TreeCompletedDailyWorshipArgumentsEntity)

    @Query("DELETE FROM treeCompletedDailYWorshipArguments")
    fun deleteArguments()

    /**
     * Yields null when no row carries the given id.
     */
    @Query("SELECT * FROM treeCompletedDailYWorshipArguments WHERE id = :id")
     fun getArgument(id: String): TreeCompletedDailyWorshipArgumentsEntity?
}
