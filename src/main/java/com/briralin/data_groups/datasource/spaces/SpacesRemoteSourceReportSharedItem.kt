package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.ReportSharedItemRequestBody
import com.briralin.data_groups.service.groups.dto.SharedItemCountDto

suspend fun reportSharedItemRequest(
    spacesRemoteSource: SpacesRemoteSource,
    body: ReportSharedItemRequestBody,
    memberId: String
): SharedItemCountDto = spacesRemoteSource
    .spaceService
    .reportSharedItem(
        body,
        memberId
    )

/**
 * Body is handed to doRequest next to the lambda, but memberId reaches only the lambda, so
 * doRequest itself never sees which member is meant.
 */
suspend fun reportSharedItemJoined(
    spacesRemoteSource: SpacesRemoteSource,
    body: ReportSharedItemRequestBody,
    memberId:String
): SharedItemCountDto {
    return spacesRemoteSource
        .reportSharedItemJoiner
        .doRequest(
            body,
            {
                reportSharedItemRequest(spacesRemoteSource,body,memberId)
            })
}
