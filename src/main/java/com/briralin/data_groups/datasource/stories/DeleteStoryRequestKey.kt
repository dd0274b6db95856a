/*
 * Identifies one story by space id and story id; equal values give equal keys.
 */
package com.briralin.data_groups.datasource.stories

data class DeleteStoryRequestKey(
    val spaceId: String,
    val storyId: String,
)
