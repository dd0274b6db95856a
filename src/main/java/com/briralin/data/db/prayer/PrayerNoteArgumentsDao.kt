/*
 * Room DAO for prayerNoteArguments: an upsert by id, a lookup returning null when the id is
 * absent, and a delete that clears every row.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrayerNoteArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrayerNoteArgumentsEntity)

    @Query("SELECT * FROM prayerNoteArguments WHERE id = :id")
    fun getArgument(id: String): PrayerNoteArgumentsEntity?

    @Query("DELETE FROM prayerNoteArguments")
    fun deleteArguments()
}
