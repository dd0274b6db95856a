/*
 * Wraps the repository's paged prayer-note stream as a callable use case and forwards the prayer
 * id by name.
 */
package com.briralin.domain.usecase.prayers

import androidx.paging.PagingData
import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.PrayerNote
import kotlinx.coroutines.flow.Flow

class GetPrayerNotes(private val prayersRepository: PrayersRepository) {
    /**
     * The id may be null, and it is passed on without a check, so the repository decides what null
     * means.
     */
    operator fun invoke(
        prayerId: String?
    ): Flow<PagingData<PrayerNote>> = prayersRepository.getPrayerNotes(
        prayerId = prayerId
    )
}
