package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceSummaryDto

/**
 * Request for fetching daily worship space summaries.
 * Uses [SpacesRemoteSource.getDailyWorshipSpaceJoiner] for request deduplication.
 */
suspend fun SpacesRemoteSource.dailyWorshipSpaceSummariesRequest(
    key: GetDailyWorshipSpaceRequestKey,
    userId: String,
): List<SpaceSummaryDto> {
    // Goes through the joiner, which matches on key alone. userId is not part of the key, so it
    // does not separate requests.
    return getDailyWorshipSpaceJoiner.doRequest(key, DailyWorshipSummariesServiceLambda(this, key, userId))
}
