/*
 * Returns the repository's paged stream of the members of one shared prayer, selected by prayer
 * id, with nothing mapped or filtered between.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.model.prayers.SharedPrayerMember
import kotlinx.coroutines.flow.Flow

class GetSharedPrayerUsers(private val sharedPrayersRepository: SharedPrayersRepository) {
    operator fun invoke(prayerId: String): Flow<PagingData<SharedPrayerMember>> =
        sharedPrayersRepository.getPrayerUsers(prayerId = prayerId)
}
