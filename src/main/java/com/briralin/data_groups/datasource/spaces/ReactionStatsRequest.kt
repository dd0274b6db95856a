/*
 * Fetches reaction stats for space content directly from the space service.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data.service.social.dto.SocialContentItemReactionListDto
import com.briralin.data_groups.service.groups.dto.GetReactionStatsContentRequestKey

/**
 * Request for getting reaction stats of space content
 */
suspend fun SpacesRemoteSource.reactionStatsRequest(
    key: GetReactionStatsContentRequestKey,
): SocialContentItemReactionListDto {
    // No joiner is used here, so concurrent calls with an equal key each reach the service
    // separately.
    return spaceService.getReactionStats(key.spaceId, key.requestBody)
}
