/*
 * Sends the like request body to the service as is and returns the liked item that the service
 * reports.
 */
package com.briralin.data.datasource.bible_hub

import com.briralin.data.service.social.dto.LikedSocialContentItemDto

internal suspend fun BibleHubRemoteSource.submitLikeContent(
    body: LikeBibleHubContentRequestBody,
): LikedSocialContentItemDto {
    return bibleHubService.likeContent(body)
}
