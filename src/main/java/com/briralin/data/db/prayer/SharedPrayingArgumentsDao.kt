/*
 * Declares the Room operations on sharedPrayingArguments: upsert one row, fetch one by id, or null
 * if it is absent, and delete all rows.
 */
package com.briralin.data.db.prayer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SharedPrayingArgumentsDao {
    @Upsert
    fun insertArgument(argument: SharedPrayingArgumentsEntity)

    @Query("SELECT * FROM sharedPrayingArguments WHERE id = :id")
    fun getArgument(id: String): SharedPrayingArgumentsEntity?

    @Query("DELETE FROM sharedPrayingArguments")
    fun deleteArguments()
}
