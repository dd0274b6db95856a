/*
 * Declares the Room access for sharedPrayerDetailsArguments: upsert by id, lookup by id (null if
 * absent) and clearing the whole table.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SharedPrayerDetailsArgumentsDao {

    @Upsert
    fun insertArgument(argument: SharedPrayerDetailsArgumentsEntity)

    @Query("SELECT * FROM sharedPrayerDetailsArguments WHERE id = :id")
    fun getArgument(id: String): SharedPrayerDetailsArgumentsEntity?

    @Query("DELETE FROM sharedPrayerDetailsArguments")
    fun deleteArguments()
}
