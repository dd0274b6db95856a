package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceDto

/**
 * Request for getting a single space by ID with request joining
 */
suspend fun SpacesRemoteSource.spaceRequest(
    key: GetSpaceRequestKey,
    cacheControl: String?,
): SpaceDto? {
    // The result is nullable, so callers must handle a missing space.
    return getSpaceJoiner.doRequest(key) {
        spaceService.getSpace(key.spaceId, cacheControl)
    }
}
