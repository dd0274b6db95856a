/*
 * Declares the Room operations on prayerNotesBottomSheetArguments: upsert one entity, clear every
 * row, and fetch one row by id, returning null when none matches.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrayerNotesBottomSheetArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrayerNotesBottomSheetArgumentsEntity)

    @Query("DELETE FROM prayerNotesBottomSheetArguments")
    fun deleteArguments()

    @Query("SELECT * FROM prayerNotesBottomSheetArguments WHERE id = :id")
    fun getArgument(id: String): PrayerNotesBottomSheetArgumentsEntity?
}
