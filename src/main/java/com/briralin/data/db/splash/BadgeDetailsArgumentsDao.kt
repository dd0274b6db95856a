/*
 * Declares the Room access for badgeDetailsArguments: upsert a row, fetch one by id, and delete
 * every row.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface BadgeDetailsArgumentsDao {

    /**
     * An upsert inserts a new row, or updates the row that already has the same id.
     */
    @Upsert
    fun insertArgument(argument: BadgeDetailsArgumentsEntity)

    @Query("SELECT * FROM badgeDetailsArguments WHERE id = :id")
    fun getArgument(id: String): BadgeDetailsArgumentsEntity?

    @Query("DELETE FROM badgeDetailsArguments")
    fun deleteArguments()

}
