/*
 * Declares Room access to privatePrayerDetailsArguments: an upsert keyed on id, a lookup of one
 * row by id that returns null if absent, and a clear of all rows.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrivatePrayerDetailsArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrivatePrayerDetailsArgumentsEntity)

    @Query("DELETE FROM privatePrayerDetailsArguments")
    fun deleteArguments()

    @Query("SELECT * FROM privatePrayerDetailsArguments WHERE id = :id")
    fun getArgument(id: String): PrivatePrayerDetailsArgumentsEntity?
}
