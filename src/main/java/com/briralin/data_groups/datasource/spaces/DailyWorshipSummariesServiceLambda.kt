/*
 * Calls the space service for daily worship space summaries, passing the key's space type, group
 * id and date, then the token, in the service method's parameter order.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceSummaryDto

internal class DailyWorshipSummariesServiceLambda(
    private val source: SpacesRemoteSource,
    private val key: GetDailyWorshipSpaceRequestKey,
    private val token: String
) : suspend () -> List<SpaceSummaryDto> {

    override suspend fun invoke(): List<SpaceSummaryDto> {
        return source.spaceService.getDailyWorshipSpaceSummaries(
            key.spaceType,
            key.groupId,
            key.dailyWorshipDate,
            token
        )
    }
}
