/*
 * Room DAO declaring upsert, lookup by id and delete-all for treeWelcomeArguments rows;
 * getArgument returns null when no row has the id.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TreeWelcomeArgumentsDao {
    @Upsert
    fun insertArgument(argument: TreeWelcomeArgumentsEntity)

    @Query("SELECT * FROM treeWelcomeArguments WHERE id = :id")
    fun getArgument(id: String): TreeWelcomeArgumentsEntity?

    @Query("DELETE FROM treeWelcomeArguments")
    fun deleteArguments()
}
