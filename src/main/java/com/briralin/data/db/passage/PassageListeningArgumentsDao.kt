/*
 * Declares upsert, clear-all and id lookup for the passageListeningArguments table; the lookup
 * returns null when no row has the given id.
 */
package com.briralin.data.db.passage

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface PassageListeningArgumentsDao {

    @Upsert
    fun insertArgument(argument: PassageListeningArgumentsEntity)

    @Query("DELETE FROM passageListeningArguments")
    fun deleteArguments()

    @Query("SELECT * FROM passageListeningArguments WHERE id = :id")
    fun getArgument(id: String): PassageListeningArgumentsEntity?
}
