/*
 * Deletes a shared prayer by id with the same deletePrayer call that DeletePrivatePrayer uses.
 */
package com.briralin.domain.usecase.prayers.sharedprayers

import com.briralin.domain.repo.prayers.PrayersRepository

class DeleteSharedPrayer(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(prayerId: String) = prayersRepository.deletePrayer(prayerId)
}
