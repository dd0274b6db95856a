/*
 * Sends a like for the given content type and id through the repository and returns its result
 * without changing it.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class LikeBibleHubContent(private val repository: BibleHubRepository) {
    suspend operator fun invoke(contentType: BibleHubContentType, contentId: String): LikedSocialContentItemResult {
        return repository.likeContent(contentType, contentId)
    }
}
