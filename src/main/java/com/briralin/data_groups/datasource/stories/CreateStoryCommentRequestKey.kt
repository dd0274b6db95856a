/*
 * Bundles a space id, story id and comment request body; data-class equality compares all three,
 * the body through its own equals.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.CreateStoryCommentRequestBody

data class CreateStoryCommentRequestKey(
    val spaceId: String,
    val storyId: String,
    val requestBody: CreateStoryCommentRequestBody,
)
