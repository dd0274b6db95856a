package com.briralin.data_groups.datasource.spaces

import com.briralin.data_groups.service.groups.dto.SpaceThumbnailLibraryUrlDto

/**
 * Request for getting space thumbnail library URLs with request joining
 */
suspend fun SpacesRemoteSource.spaceThumbnailLibraryUrlsRequest(
    key: GetSpaceThumbnailLibraryUrlsRequestKey,
    userId: String,
): List<SpaceThumbnailLibraryUrlDto> {
    // Joined on key alone. userId is passed through but does not tell requests apart.
    return getSpaceThumbnailLibraryUrlsJoiner.doRequest(key) {
        spaceService.getSpaceThumbnailLibraryUrls(key.groupId, userId)
    }
}
