/*
 * Declares the upsert, clear-all and by-id lookup operations on the passageIntroArguments table,
 * each row keyed by a string id.
 */
package com.briralin.data.db.passage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PassageIntroArgumentsDao {

    @Upsert
    fun insertArgument(argument: PassageIntroArgumentsEntity)

    @Query("DELETE FROM passageIntroArguments")
    fun deleteArguments()

    @Query("SELECT * FROM passageIntroArguments WHERE id = :id")
    fun getArgument(id: String): PassageIntroArgumentsEntity?
}
