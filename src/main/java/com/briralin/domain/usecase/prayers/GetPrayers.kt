/*
 * Forwards a type string to the repository and returns its paged stream of prayers, with no
 * filtering or checks here.
 */
package com.briralin.domain.usecase.prayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.Prayer
import kotlinx.coroutines.flow.Flow

class GetPrayers(private val prayersRepository: PrayersRepository) {
    operator fun invoke(type: String): Flow<PagingData<Prayer>> = prayersRepository.getPrayers(type)
}
