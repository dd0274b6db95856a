/*
 * Updates an activity summary item's read status by unpacking a request key into a space service
 * call.
 */
package com.briralin.data_groups.datasource.spaces

/**
 * Passes the body before the member id.
 */
suspend fun updateActivitySummaryItemReadStatusRequest(
    spacesRemoteSource: SpacesRemoteSource,
    key:UpdateActivitySummaryItemReadStatusRequestKey
)= spacesRemoteSource
    .spaceService
    .updateActivitySummaryItemReadStatus(
        key.requestBody,
        key.memberId
    )
