/*
 * Room DAO for devotionalReadingArguments: saving an entity replaces any row with its id,
 * getArgument returns null when none matches, and deleteArguments empties the table.
 */
package com.briralin.data.db.devotional

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface DevotionalReadingArgumentsDao {
    @Upsert
    fun insertArgument(argument: DevotionalReadingArgumentsEntity)

    @Query("SELECT * FROM devotionalReadingArguments WHERE id = :id")
    fun getArgument(id: String): DevotionalReadingArgumentsEntity?

    @Query("DELETE FROM devotionalReadingArguments")
    fun deleteArguments()
}
