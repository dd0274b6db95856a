/*
 * Returns a category's tags with "All" added at index 0, so [Calm, Sleep] becomes [All, Calm,
 * Sleep], working on a mutable copy of the list.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetMindTagsByStoryCategory(
    private val listenCategoryRepository: ListenContentRepository
){
    suspend operator fun invoke(categoryId: String) =
        listenCategoryRepository.getStoryCategoryTags(categoryId).toMutableList().apply { add(0, "All") }
}
