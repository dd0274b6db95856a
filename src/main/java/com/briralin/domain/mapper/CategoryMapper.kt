/*
 * Converts categories between the database entity and the listen model; the entity has no value
 * for Category's fifth parameter, so it is null.
 */
package com.briralin.domain.mapper

import com.briralin.data.db.story.CategoryEntity
import com.briralin.model.listen.Category

fun CategoryEntity.toCategory(): Category {
    return Category(id = id, icon = icon, name = name, tags = tags, null)
}


fun Category.toEntity(): CategoryEntity {
    return CategoryEntity(id = id, icon = icon, name = name, tags = tags)
}
