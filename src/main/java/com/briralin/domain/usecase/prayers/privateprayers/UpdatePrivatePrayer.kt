/*
 * Updates a private prayer by id and forwards each value by name to the private prayers
 * repository.
 */
package com.briralin.domain.usecase.prayers.privateprayers

import com.briralin.domain.repo.prayers.PrivatePrayersRepository

class UpdatePrivatePrayer(private val privatePrayersRepository: PrivatePrayersRepository) {
    /**
     * prayerNotes has no default, so callers must always pass it, even though null is allowed.
     */
    suspend operator fun invoke(
        prayerId: String,
        duration: Int? = null,
        title: String? = null,
        prayerNotes: List<String>?
    ) = privatePrayersRepository.updatePrayer(prayerId = prayerId, duration = duration, title = title, prayerNotes = prayerNotes)
}
