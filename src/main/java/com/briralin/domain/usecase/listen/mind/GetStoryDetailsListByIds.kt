/*
 * Fetches details for several stories at once by passing the id list to
 * getStoryDetailsForDownloads unchanged.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetStoryDetailsListByIds(
    private val listenCategoryRepository: ListenContentRepository
){
    suspend operator fun invoke(ids: List<String>) =
        listenCategoryRepository.getStoryDetailsForDownloads(ids)
}
