/*
 * Deletes a private prayer by id through the general prayers repository, not the private one.
 */
package com.briralin.domain.usecase.prayers.privateprayers

import com.briralin.domain.repo.prayers.PrayersRepository

class DeletePrivatePrayer(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(prayerId: String) = prayersRepository.deletePrayer(prayerId)
}
