/*
 * Suspends to load one prayer's notes as a complete list, unlike the paged stream that
 * GetPrayerNotes returns.
 */
package com.briralin.domain.usecase.prayers

import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.PrayerNote

class GetSelectedPrayerNotes(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(
        prayerId: String
    ): List<PrayerNote> = prayersRepository.getSelectedPrayerNotes(
        prayerId = prayerId
    )
}
