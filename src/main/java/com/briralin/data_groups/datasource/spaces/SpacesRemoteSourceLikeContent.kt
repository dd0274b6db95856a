/*
 * Forwards a like on space content to the remote space service and returns the service's
 * toggled-on result.
 */
package com.briralin.data_groups.datasource.spaces

import com.briralin.data.service.social.dto.SocialContentItemToggledOnDto
import com.briralin.data_groups.service.groups.dto.LikeStoriesContentRequestKey

/**
 * Passes the key's spaceId and then its requestBody, both unchanged.
 */
suspend fun likeContentRequest(
    spacesRemoteSource: SpacesRemoteSource,
    key: LikeStoriesContentRequestKey
): SocialContentItemToggledOnDto = spacesRemoteSource.spaceService.likeContent(
    key.spaceId,
    key.requestBody
)
