/*
 * Pairs space and story IDs with value equality and hashing.
 */
package com.briralin.data_groups.datasource.stories

internal data class GetStoryCommentsSummaryRequestKey(
    val spaceId: String,
    val storyId: String,
)
