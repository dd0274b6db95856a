/*
 * Declares the Room queries for seeAllCoursesArguments: upsert a row by id, look up one row by id
 * or get null, or empty the table.
 */
package com.briralin.data.db.listen.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface SeeAllCoursesArgumentsDao {
    @Upsert
    fun insertArgument(argument : SeeAllCoursesArgumentsEntity)

    @Query("SELECT * FROM seeAllCoursesArguments WHERE id = :id")
    fun getArgument(id : String) : SeeAllCoursesArgumentsEntity?

    @Query("DELETE FROM seeAllCoursesArguments")
    fun deleteArguments()
}
