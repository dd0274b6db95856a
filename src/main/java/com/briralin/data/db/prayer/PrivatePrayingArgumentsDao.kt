/*
 * Declares the privatePrayingArguments access: upsert by id, fetch one row or null for an unknown
 * id, and clear the whole table.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PrivatePrayingArgumentsDao {
    @Upsert
    fun insertArgument(argument: PrivatePrayingArgumentsEntity)

    @Query("SELECT * FROM privatePrayingArguments WHERE id = :id")
    fun getArgument(id: String): PrivatePrayingArgumentsEntity?

    @Query("DELETE FROM privatePrayingArguments")
    fun deleteArguments()
}
