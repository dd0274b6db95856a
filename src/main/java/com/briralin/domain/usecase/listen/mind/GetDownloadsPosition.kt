/*
 * Exposes the repository's downloads position unchanged, through a plain call that does not
 * suspend.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.repo.listen.ListenContentRepository

class GetDownloadsPosition(
    private val listenCategoryRepository: ListenContentRepository
) {
    operator fun invoke() = listenCategoryRepository.getDownloadsPosition()
}
