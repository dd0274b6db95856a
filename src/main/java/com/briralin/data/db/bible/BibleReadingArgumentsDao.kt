/*
 * Declares Room access to the bibleReadingArguments table: upsert one row by its id, read one row
 * by id, or clear every row.
 */
package com.briralin.data.db.bible

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface BibleReadingArgumentsDao {
    @Upsert
    fun insertArgument(argument: BibleReadingArgumentsEntity)

    @Query("SELECT * FROM bibleReadingArguments WHERE id = :id")
    fun getArgument(id: String): BibleReadingArgumentsEntity?

    @Query("DELETE FROM bibleReadingArguments")
    fun deleteArguments()
}
