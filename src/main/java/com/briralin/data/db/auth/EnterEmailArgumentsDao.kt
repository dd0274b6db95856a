/*
 * Room DAO for enterEmailArguments: upsert a row, look one up by id or get null, or delete every
 * row.
 */
package com.briralin.data.db.auth

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface EnterEmailArgumentsDao {

    @Upsert
    fun insertArgument(argument: EnterEmailArgumentsEntity)

    @Query("SELECT * FROM enterEmailArguments WHERE id = :id")
    fun getArgument(id: String): EnterEmailArgumentsEntity?

    @Query("DELETE FROM enterEmailArguments")
    fun deleteArguments()
}
