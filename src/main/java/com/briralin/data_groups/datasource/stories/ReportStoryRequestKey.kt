/*
 * Names the space and story for a story report, compared by value.
 */
package com.briralin.data_groups.datasource.stories

data class ReportStoryRequestKey(
    val spaceId: String,
    val storyId: String,
)
