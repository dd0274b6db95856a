/*
 * Declares Room access to prayerTopicTitlesArguments: upsert a single entity, delete all rows, or
 * look one up by id, with null if none matches.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrayerTopicTitlesArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrayerTopicTitlesArgumentsEntity)

    @Query("DELETE FROM prayerTopicTitlesArguments")
    fun deleteArguments()

    @Query("SELECT * FROM prayerTopicTitlesArguments WHERE id = :id")
    fun getArgument(id: String): PrayerTopicTitlesArgumentsEntity?
}
