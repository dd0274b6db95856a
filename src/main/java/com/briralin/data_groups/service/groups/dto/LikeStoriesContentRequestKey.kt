/*
 * Pairs a space id with a reaction body; data-class equality compares both.
 */
package com.briralin.data_groups.service.groups.dto

data class LikeStoriesContentRequestKey(
    val spaceId: String,
    val requestBody: LikeStoriesContentRequestBody
)
