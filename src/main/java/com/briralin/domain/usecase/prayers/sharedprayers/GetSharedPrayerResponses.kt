/*
 * Returns the repository's paged stream of responses for one shared prayer, keyed only by its id,
 * with no mapping or filtering added here.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.SharedPrayerResponse
import kotlinx.coroutines.flow.Flow

class GetSharedPrayerResponses(private val sharedPrayersRepository: SharedPrayersRepository) {
    operator fun invoke(prayerId: String): Flow<PagingData<SharedPrayerResponse>> =
        sharedPrayersRepository.getPrayerResponses(prayerId = prayerId)
}
