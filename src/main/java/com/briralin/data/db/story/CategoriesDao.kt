/*
 * Declares Room queries for the categories table: list every row, insert one row, and delete by
 * id.
 */
package com.briralin.data.db.story

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CategoriesDao {

    @Query("SELECT * FROM categories")
    fun getCategories(): List<CategoryEntity>

    /**
     * A second insert with an existing id is skipped rather than overwriting the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategory(story: CategoryEntity)

    @Query("DELETE FROM categories WHERE id = :id")
    fun deleteCategory(id: String)
}
