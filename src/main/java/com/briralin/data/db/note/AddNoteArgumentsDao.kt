/*
 * Declares Room access to the addNoteArguments table: fetch one row by id, clear every row, or
 * insert-or-update one row.
 */
package com.briralin.data.db.note

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface AddNoteArgumentsDao {
    @Query("SELECT * FROM addNoteArguments WHERE id = :id")
    fun getArgument(id: String): AddNoteArgumentsEntity?

    @Query("DELETE FROM addNoteArguments")
    fun deleteArguments()

    @Upsert
    fun insertArgument(argument: AddNoteArgumentsEntity)
}
