package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceDto

/**
 * Request for getting a single space by ID with request joining
 */
suspend fun SpacesRemoteSource.spaceRequest(
    key: GetSpaceRequestKey,
    userId: String,
): SpaceDto {
    return getSpaceJoiner.doRequest(key) {
        spaceService.getSpace(key.spaceId, userId)
    }
}
