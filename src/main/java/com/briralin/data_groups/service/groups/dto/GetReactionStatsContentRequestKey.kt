/*
 * Combines a space id with a request body, compared by both values.
 */
package com.briralin.data_groups.service.groups.dto

data class GetReactionStatsContentRequestKey(
    val spaceId: String,
    val requestBody: GetReactionStatsContentRequestBody,
)
