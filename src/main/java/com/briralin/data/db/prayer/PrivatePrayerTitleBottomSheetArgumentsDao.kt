/*
 * Declares Room access to privatePrayerTitleBottomSheetArguments: an upsert keyed on the entity's
 * id, a single-row lookup that returns null when absent, and a clear of the whole table.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrivatePrayerTitleBottomSheetArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrivatePrayerTitleBottomSheetArgumentsEntity)

    @Query("DELETE FROM privatePrayerTitleBottomSheetArguments")
    fun deleteArguments()

    @Query("SELECT * FROM privatePrayerTitleBottomSheetArguments WHERE id = :id")
    fun getArgument(id: String): PrivatePrayerTitleBottomSheetArgumentsEntity?
}
