/*
 * Declares the Room access for calendarDialogArguments: upsert a row, fetch one by id, and delete
 * every row.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CalendarDialogArgumentsDao {

    /**
     * An upsert adds the row, or replaces the values of the row that has a matching id.
     */
    @Upsert
    fun insertArgument(argument: CalendarDialogArgumentsEntity)

    @Query("SELECT * FROM calendarDialogArguments WHERE id = :id")
    fun getArgument(id: String): CalendarDialogArgumentsEntity?

    @Query("DELETE FROM calendarDialogArguments")
    fun deleteArguments()

}
