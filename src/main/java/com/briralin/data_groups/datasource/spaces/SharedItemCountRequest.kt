package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SharedItemCountDto

/**
 * Request for getting the shared count of an item
 */
suspend fun SpacesRemoteSource.sharedItemCountRequest(
    key: GetSharedItemCountRequestKey,
): SharedItemCountDto {
    // Not joined, so each call makes its own service request.
    return spaceService.getSharedItemCount(key.itemId, key.itemType)
}
