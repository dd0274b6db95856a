/*
 * Room DAO for the dailyQuoteArguments table: upsert one entity by id, fetch one by id or get
 * null, and delete every row.
 */
package com.briralin.data.db.dailyQuote

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface DailyQuoteArgumentsDao {
    @Upsert
    fun insertArgument(argument: DailyQuoteArgumentsEntity)

    @Query("SELECT * FROM dailyQuoteArguments WHERE id = :id")
    fun getArgument(id: String): DailyQuoteArgumentsEntity?

    @Query("DELETE FROM dailyQuoteArguments")
    fun deleteArguments()
}
