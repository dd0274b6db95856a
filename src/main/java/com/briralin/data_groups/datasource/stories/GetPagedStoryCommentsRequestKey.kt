/*
 * Adds offset and page size to a space and story id; values are not range-checked.
 */
package com.briralin.data_groups.datasource.stories

data class GetPagedStoryCommentsRequestKey(
    val spaceId: String,
    val storyId: String,
    val offset: Int,
    val pageSize: Int,
)
