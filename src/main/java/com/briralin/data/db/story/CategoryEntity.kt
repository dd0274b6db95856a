/*
 * Room row for the categories table, keyed by a caller-supplied string id.
 */
package com.briralin.data.db.story

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val icon: String?,
    val name: String,
    val tags: List<String>,
)
