/*
 * Names the space, story and comment for a comment report, compared by value.
 */
package com.briralin.data_groups.datasource.stories

data class ReportStoryCommentRequestKey(
    val spaceId: String,
    val storyId: String,
    val commentId: String
)
