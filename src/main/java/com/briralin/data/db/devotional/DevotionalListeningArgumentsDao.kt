/*
 * Room DAO for devotionalListeningArguments with the same three operations as the daily quote DAO:
 * upsert by id, a nullable lookup by id, and clearing the whole table.
 */
package com.briralin.data.db.devotional

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface DevotionalListeningArgumentsDao {
    @Upsert
    fun insertArgument(argument: DevotionalListeningArgumentsEntity)

    @Query("SELECT * FROM devotionalListeningArguments WHERE id = :id")
    fun getArgument(id: String): DevotionalListeningArgumentsEntity?

    @Query("DELETE FROM devotionalListeningArguments")
    fun deleteArguments()
}
