package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.StoryCategoryDto
import com.briralin.model.listen.StoryCategory

/**
 * Every category starts collapsed with no sub-tabs, whatever the DTO holds.
 */
fun StoryCategoryDto.toStoryCategory(): StoryCategory {
    return StoryCategory(
        id = id,
        title = title,
        icon = icon ?: "",
        isExpanded = false,
        subTabs = emptyList(),
        tags = tags ?: emptyList()
    )
}
