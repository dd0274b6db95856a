/*
 * Maps a story category DTO to its model, with title becoming name.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.StoryCategoryDto
import com.briralin.model.listen.StoryCategory

/**
 * Stories start empty and see-all starts off.
 */
fun StoryCategoryDto.toStoryCategory(): StoryCategory {
    return StoryCategory(
        id = id,
        name = title,
        categoryIcon = icon ?: "",
        shouldShowSeeAll = false,
        stories = emptyList(),
        tags = tags ?: emptyList()
    )
}
