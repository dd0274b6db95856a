/*
 * Declares upsert, delete-all and lookup by id for the passageReadingArguments table, with the
 * same operations as the intro and listening DAOs.
 */
package com.briralin.data.db.passage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PassageReadingArgumentsDao {

    @Upsert
    fun insertArgument(argument: PassageReadingArgumentsEntity)

    @Query("DELETE FROM passageReadingArguments")
    fun deleteArguments()

    @Query("SELECT * FROM passageReadingArguments WHERE id = :id")
    fun getArgument(id: String): PassageReadingArgumentsEntity?
}
