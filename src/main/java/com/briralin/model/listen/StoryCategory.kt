package com.briralin.model.listen

/**
 * Category containing stories
 */
data class StoryCategory(
    override val id: String,
    override val name: String,
    override val categoryIcon: String,
    override val shouldShowSeeAll: Boolean,
    val stories: List<Story>,
    val tags: List<String>
) : ListenCategory(id, name, categoryIcon, shouldShowSeeAll)
