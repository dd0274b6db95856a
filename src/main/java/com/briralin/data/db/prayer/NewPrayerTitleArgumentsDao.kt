/*
 * Room DAO for newPrayerTitleArguments: an upsert by id, a lookup that yields null when the id is
 * absent, and a delete that empties the table.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface NewPrayerTitleArgumentsDao {
    @Upsert
    fun insertArgument(argument: NewPrayerTitleArgumentsEntity)

    @Query("SELECT * FROM newPrayerTitleArguments WHERE id = :id")
    fun getArgument(id: String): NewPrayerTitleArgumentsEntity?

    @Query("DELETE FROM newPrayerTitleArguments")
    fun deleteArguments()
}
