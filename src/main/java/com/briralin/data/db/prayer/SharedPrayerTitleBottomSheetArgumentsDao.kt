/*
 * Declares the Room access for sharedPrayerTitleBottomSheetArguments: upsert by id, lookup by id
 * returning null when absent, and removal of every row.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SharedPrayerTitleBottomSheetArgumentsDao {

    @Upsert
    fun insertArgument(argument: SharedPrayerTitleBottomSheetArgumentsEntity)

    @Query("SELECT * FROM sharedPrayerTitleBottomSheetArguments WHERE id = :id")
    fun getArgument(id: String): SharedPrayerTitleBottomSheetArgumentsEntity?

    @Query("DELETE FROM sharedPrayerTitleBottomSheetArguments")
    fun deleteArguments()
}
