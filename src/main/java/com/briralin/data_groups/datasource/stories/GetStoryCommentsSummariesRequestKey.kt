/*
 * Bundles a space ID with a comment-summaries request body; data-class equality compares both
 * fields.
 */
package com.briralin.data_groups.datasource.stories

data class GetStoryCommentsSummariesRequestKey(
    val spaceId: String,
    val requestBody: GetStoryCommentsSummariesRequestBody,
)
