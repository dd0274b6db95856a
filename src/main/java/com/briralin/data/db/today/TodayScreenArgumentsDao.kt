/*
 * Declares fetch-by-id, insert-or-update and clear-all calls for stored Today screen arguments.
 */
package com.briralin.data.db.today

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TodayScreenArgumentsDao {

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM todayScreenArguments WHERE id = :id")
     fun getArgument(id: String): TodayScreenArgumentsEntity?

    @Upsert
    fun insertArgument(argument: TodayScreenArgumentsEntity)

    @Query(value = "DELETE FROM todayScreenArguments")
    fun deleteArguments()
}
