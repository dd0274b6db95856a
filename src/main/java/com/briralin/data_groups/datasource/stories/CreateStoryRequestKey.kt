/*
 * Pairs a space id with a story request body; equality compares both fields.
 */
package com.briralin.data_groups.datasource.stories

import com.briralin.data_groups.service.groups.dto.CreateStoryRequestBody

data class CreateStoryRequestKey(
    val spaceId: String,
    val requestBody: CreateStoryRequestBody,
)
