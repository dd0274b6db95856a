/*
 * Identifies one comment by space, story and comment id; equal ids make equal keys.
 */
package com.briralin.data_groups.datasource.stories

data class DeleteStoryCommentRequestKey(
    val spaceId: String,
    val storyId: String,
    val commentId: String,
)
