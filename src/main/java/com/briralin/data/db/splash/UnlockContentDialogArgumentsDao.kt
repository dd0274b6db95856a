/*
 * Room DAO for unlockContentDialogArguments rows: upsert by id, fetch one by id or get null, and
 * wipe the whole table.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface UnlockContentDialogArgumentsDao {
    @Upsert
    fun insertArgument(argument: UnlockContentDialogArgumentsEntity)

    @Query("SELECT * FROM unlockContentDialogArguments WHERE id = :id")
    fun getArgument(id: String): UnlockContentDialogArgumentsEntity?

    @Query("DELETE FROM unlockContentDialogArguments")
    fun deleteArguments()
}
