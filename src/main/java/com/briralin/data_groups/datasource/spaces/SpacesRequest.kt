package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceDto

/**
 * Request for getting spaces in a group with request joining.
 */
suspend fun SpacesRemoteSource.spacesRequest(
    key: GetSpacesRequestKey,
    userId: String,
): List<SpaceDto> {
    // Joined on key. Both groupId and lang from the key are sent to the service.
    return getSpacesJoiner.doRequest(key) {
        spaceService.getSpaces(key.groupId, key.lang, userId)
    }
}
