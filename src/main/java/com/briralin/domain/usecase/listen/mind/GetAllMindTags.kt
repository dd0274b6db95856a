/*
 * Returns the repository's getAllTags result unchanged; it does not suspend, so it needs no
 * coroutine.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetAllMindTags(
    private val listenCategoryRepository: ListenContentRepository
){
    operator fun invoke() = listenCategoryRepository.getAllTags()
}
