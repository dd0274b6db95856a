/*
 * Declares Room access to the sharedNoteArguments table: fetch one row by id, clear every row, or
 * insert-or-update one row.
 */
package com.briralin.data.db.note

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SharedNoteArgumentsDao {
    @Query("SELECT * FROM sharedNoteArguments WHERE id = :id")
    fun getArgument(id: String): SharedNoteArgumentsEntity?

    @Query("DELETE FROM sharedNoteArguments")
    fun deleteArguments()

    @Upsert
    fun insertArgument(argument: SharedNoteArgumentsEntity)
}
