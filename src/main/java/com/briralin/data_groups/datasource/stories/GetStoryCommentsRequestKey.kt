/*
 * Identifies a story's comments by space and story id, compared by value.
 */
package com.briralin.data_groups.datasource.stories

data class GetStoryCommentsRequestKey(
    val spaceId: String,
    val storyId: String,
)
