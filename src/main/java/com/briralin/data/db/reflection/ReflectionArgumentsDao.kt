/*
 * Declares Room access to the reflectionsArguments table: upsert one row by id, fetch one row by
 * id, or delete every row.
 */
package com.briralin.data.db.reflection

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ReflectionArgumentsDao {
    @Upsert
    fun insertArgument(argument: ReflectionArgumentsEntity)

    @Query("SELECT * FROM reflectionsArguments WHERE id = :id")
    fun getArgument(id: String): ReflectionArgumentsEntity?

    @Query("DELETE FROM reflectionsArguments")
    fun deleteArguments()
}
