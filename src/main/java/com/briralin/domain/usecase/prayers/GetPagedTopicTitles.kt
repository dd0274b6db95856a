/*
 * Exposes the repository's paged stream of title strings for one topic, passing the topic id
 * through unchanged.
 */
package com.briralin.domain.usecase.prayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.PrayersRepository
import kotlinx.coroutines.flow.Flow

class GetPagedTopicTitles(private val prayersRepository: PrayersRepository) {
    operator fun invoke(topicId: String): Flow<PagingData<String>> {
        return prayersRepository.getPagedTopicTitles(topicId)
    }
}
