/*
 * Fetches downloaded story details for one tag; GetDownloadedStoryListByTag builds on this to
 * produce single-story items.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetDownloadedStoryDetailsListByTag(
    private val listenCategoryRepository: ListenContentRepository
) {
    suspend operator fun invoke(tag: String) = listenCategoryRepository.getDownloadedStoryDetails(tag)
}
