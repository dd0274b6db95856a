/*
 * Returns a paged stream of updates for one shared prayer. The isExpanded flag goes to the
 * repository unchanged, so its effect on the pages is decided there.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.SharedPrayerUpdate
import kotlinx.coroutines.flow.Flow

class GetSharedPrayerUpdates(private val sharedPrayersRepository: SharedPrayersRepository) {
    operator fun invoke(
        prayerId: String,
        isExpanded: Boolean
    ): Flow<PagingData<SharedPrayerUpdate>> =
        sharedPrayersRepository.getPrayerUpdates(prayerId = prayerId, isExpanded)
}
