/*
 * Declares three operations on nameArguments: save one entity by upsert, clear the whole table,
 * and look up a row by id, returning null when none matches.
 */
package com.briralin.data.db.auth

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface NameArgumentsDao {
    @Upsert
    fun insertArgument(argument: NameArgumentsEntity)

    @Query("DELETE FROM nameArguments")
    fun deleteArguments()

    @Query("SELECT * FROM nameArguments WHERE id = :id")
    fun getArgument(id: String): NameArgumentsEntity?
}
