/*
 * Handles a tag selection in two steps: it first sends an analytics event for the tag, then
 * records the tag as selected in the repository, and neither step suspends.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.domain.repo.listen.ListenContentRepository

class SetMindTagSelected(
    private val listenCategoryRepository: ListenContentRepository,
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor
){
    operator fun invoke(tag: String){
        listenAnalyticsInteractor.sendListenTagSelection(tag)
        listenCategoryRepository.updateTagSelected(tag)
    }
}
