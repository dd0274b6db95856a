/*
 * Declares Room access to the bibleSearchArguments table: upsert one row by its id, read one row
 * by id, or clear every row.
 */
package com.briralin.data.db.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface BibleSearchArgumentsDao {
    @Upsert
    fun insertArgument(argument: BibleSearchArgumentsEntity)

    @Query("SELECT * FROM bibleSearchArguments WHERE id = :id")
    fun getArgument(id: String): BibleSearchArgumentsEntity?

    @Query("DELETE FROM bibleSearchArguments")
    fun deleteArguments()
}
