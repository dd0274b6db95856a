/*
 * Bundles a space ID with an UpdateStoriesReadRequestBody; data-class equality covers both fields.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.UpdateStoriesReadRequestBody

data class SetStorySeenRequestKey(
    val spaceId: String,
    val requestBody: UpdateStoriesReadRequestBody,
)
