/*
 * Pairs a story row with the category row whose id equals the story's categoryId.
 */
package com.briralin.data.db.story

import androidx.room.Embedded
import androidx.room.Relation

data class StoryWithCategory(
    @Embedded val story: StoryEntity,
    @Relation(parentColumn = "categoryId", entityColumn = "id")
    val category: CategoryEntity,
)
