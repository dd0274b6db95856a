/*
 * Room DAO for the authCodeArguments table: upsert one row by id, fetch a row by id or null, and
 * clear the whole table.
 */
package com.briralin.data.db.auth

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface AuthCodeArgumentsDao {

    @Upsert
    fun insertArgument(argument: AuthCodeArgumentsEntity)

    @Query("SELECT * FROM authCodeArguments WHERE id = :id")
    fun getArgument(id: String): AuthCodeArgumentsEntity?

    @Query("DELETE FROM authCodeArguments")
    fun deleteArguments()
}
