/*
 * Declares the upsert, the lookup by id that returns null when no row matches, and the whole-table
 * delete for the sentToArguments table.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SentToArgumentsDao {
    @Upsert
    fun insertArgument(argument: SentToArgumentsEntity)

    @Query("SELECT * FROM sentToArguments WHERE id = :id")
    fun getArgument(id: String): SentToArgumentsEntity?

    @Query("DELETE FROM sentToArguments")
    fun deleteArguments()
}
