/*
 * Declares the Room queries for the courseDetailsArguments table: write one row by id, read one
 * row back by id, or clear the whole table.
 */
package com.briralin.data.db.listen.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CourseDetailArgumentsDao {
    @Upsert
    fun insertArgument(argument : CourseDetailArgumentsEntity)

    @Query("SELECT * FROM courseDetailsArguments WHERE id = :id")
    fun getArgument(id : String) : CourseDetailArgumentsEntity?

    @Query("DELETE FROM courseDetailsArguments")
    fun deleteArguments()
}
