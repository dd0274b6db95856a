/*
 * Holds one listen category with its own list of Course entries, passing the shared category
 * fields up to ListenCategory.
 */
package com.briralin.model.listen.course

import com.briralin.model.listen.ListenCategory

data class CourseCategory(
    override val id: String,
    override val name: String,
    override val categoryIcon: String,
    override val shouldShowSeeAll: Boolean,
    val courses: List<Course>
) : ListenCategory(id, name, categoryIcon, shouldShowSeeAll)
